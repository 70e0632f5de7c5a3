/*
 * Holds a menu entry's label, image resource id and target class, all set only by the constructor.
 * An image id of -1 means the entry has no image.
 */
package com.meltefen.onidarokutvremote;

public class MenuItem {
    private Class target;
    private int imageResId;
    private String label;

    public MenuItem(String label, int imageResId, Class target) {
        this.target = target;
        this.imageResId = imageResId;
        this.label = label;
    }

    public Class getTarget() {
        return target;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getLabel() {
        return label;
    }

    public boolean hasImage() {
        return imageResId != -1;
    }
}
