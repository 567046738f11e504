/*
 * Wraps a drawable resource id in an ImageBean and appends it to the caller's list.
 */
package common.util;

import java.util.List;

import flc.ast.model.ImageBean;

public class ImageUtils {

    /** Appends the drawable resource to the list as an ImageBean. */
    public static void addImage(int imageRes, List<ImageBean> images) {
        images.add(new ImageBean(imageRes));
    }
}
