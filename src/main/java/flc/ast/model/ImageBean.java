/*
 * Describes one image entry: a resource id, an optional string kept in bitmap, and edit and
 * selection flags. The constructor sets only the resource id and clears the edit flag, so
 * isSeleted starts false and bitmap starts null by Java defaults.
 */
package flc.ast.model;

public class ImageBean {
    public int imageRes;
    public boolean isEdit;
    public boolean isSeleted;
    public String bitmap;

    public ImageBean(int imageRes) {
        this.imageRes = imageRes;
        this.isEdit = false;
    }

    public String getBitmap() {
        return bitmap;
    }

    public int getImageRes() {
        return imageRes;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }
}
