package com.android.wallpaper.module;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shapes.IconShape;

@RunWith(RobolectricTestRunner.class)
public class PrimeHelperTest {
    @Test
    public void aSavedIconShapeNameReadsBackAsTheSameShape() {
        for (IconShape shape : new IconShape[]{IconShape.IOS_ROUND_SQUARE, IconShape.ROUND_SQUARE, IconShape.SQUIRCLE, IconShape.FLOWER_12}) {
            assertSame(shape, PrimeHelper.shapeFromName(PrimeHelper.shapeToName(shape)));
        }
    }
}
