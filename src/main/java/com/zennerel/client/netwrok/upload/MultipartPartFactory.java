package com.zennerel.client.netwrok.upload;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds one image part per file path, named by the name at the same index.
 */
public final class MultipartPartFactory {

    private MultipartPartFactory() {
    }

    public static List<MultipartBody.Part> createParts(List<String> paths, List<String> names) {
        // Returns null rather than a partial list when there are fewer names than paths; any extra
        // names are ignored.
        if (names == null || names.size() < paths.size()) {
            return null;
        }
        List<MultipartBody.Part> parts = new ArrayList<>(paths.size());
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            parts.add(MultipartBody.Part.createFormData(names.get(i), file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        return parts;
    }
}
