package com.zennerel.baselib.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Copies lists of network beans into lists typed by the interfaces the UI reads.
 */
public class ListUtils {

    /**
     * The items of src as a list of T; target gives the element type and is filled when it is
     * large enough. A null src gives an empty list.
     */
    public static <T> List<T> toList(T[] target, List<? extends T> src) {
        // A new list, so changes to it leave src alone. subList drops any slots beyond src.size()
        // when target was the larger one.
        return src == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(toArray(target, src)).subList(0, src.size()));
    }

    /** The items of src in target, or in a new array of its type when target is too small. */
    public static <T> T[] toArray(T[] target, List<? extends T> src) {
        if (src == null) {
            return target;
        }
        // When target is longer than src, List.toArray sets the slot after the last item to null.
        return src.toArray(target);
    }

    /** The items joined with commas, as one request parameter. */
    public static String join(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            // No comma before the first item. An empty list gives an empty string.
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
