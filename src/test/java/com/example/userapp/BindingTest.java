/*
 * Inflates every generated view-binding class in the compiled databinding folder by reflection,
 * under the app theme, and checks that each yields a root view. The count of 22 pins how many
 * binding classes exist, so adding or removing a layout means changing that number.
 */
package com.example.userapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;

import java.io.File;

public class BindingTest extends AppTestBase {

    /** Each class in databinding/ inflates its layout and finds every view it binds. */
    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_UserApp));
        String[] classes = new File("target/classes/com/example/userapp/databinding").list();
        assertEquals(22, classes.length);
        for (String name : classes) {
            // Each file name minus its .class suffix becomes the binding's class name; inflate is
            // a static factory, so invoke is given a null receiver.
            Class<?> binding = Class.forName("com.example.userapp.databinding." + name.replace(".class", ""));
            ViewBinding bound = (ViewBinding) binding
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, new FrameLayout(app), false);
            assertNotNull(name, bound.getRoot());
        }
    }
}
