/* Part of the FlareBar stand-in (see FlareBar): one tab's icon, title and selected colour. */
package com.flarebit.flarebarlib;

import android.graphics.drawable.Drawable;

public class Flaretab {
    final Drawable icon;
    final String title;
    final String colour;

    public Flaretab(Drawable icon, String title, String colour) {
        this.icon = icon;
        this.title = title;
        this.colour = colour;
    }
}
