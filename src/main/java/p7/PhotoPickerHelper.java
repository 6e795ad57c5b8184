package p7;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/** Opens the system photo picker for one kind of media. */
public final class PhotoPickerHelper {
    private PhotoPickerHelper() {
    }

    public static void launch(PickVisualMediaRequest.Builder builder, ActivityResultContracts.PickVisualMedia.VisualMediaType type,
            ActivityResultLauncher<PickVisualMediaRequest> launcher) {
        launcher.launch(builder.setMediaType(type).build());
    }
}
