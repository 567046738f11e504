/*
 * Holds the image bean bound to one list item; the subclass owns the item's views and turns bean
 * changes into image and icon updates.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.model.ImageBean;

public abstract class ImageItemBaseBinding extends ViewDataBinding {

    public ImageBean imageBean;

    public ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
