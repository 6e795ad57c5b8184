package com.lib.request;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** setPreview deletes, before a new fetch, the unpacked folders of the zip's earlier versions. */
public class SetPreviewFilterTest {

    @Test
    public void acceptsOnlyVersionedFoldersOfTheZip() {
        SetPreviewFilter filter = new SetPreviewFilter("icons");
        assertTrue(filter.accept(null, "iconsv=12345"));
        assertFalse(filter.accept(null, "icons"));
        assertFalse(filter.accept(null, "badgesv=12345"));
        assertFalse(filter.accept(null, null));
    }
}
