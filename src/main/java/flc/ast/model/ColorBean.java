/*
 * Holds one color value and whether it is selected; a new bean always starts unselected. The
 * getters and setters read and write the public fields directly.
 */
package flc.ast.model;

public class ColorBean {
    public boolean seleted;
    public int color;

    public ColorBean(int color) {
        this.color = color;
        this.seleted = false;
    }

    public int getColor() {
        return color;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }

}
