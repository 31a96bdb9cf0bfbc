/*
 * Checks that each generated view binding class beside FragmentTreeBinding's compiled class can
 * inflate its layout, by calling its static inflate(LayoutInflater) through reflection. Every
 * binding whose inflate throws is collected, so one run lists all failing layouts instead of
 * stopping at the first.
 */
package com.rallerel.amiworldbd.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.rallerel.amiworldbd.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view binding inflates its layout: each view it binds is there, with the type it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wraps the application in the app theme so layouts that refer to theme attributes can
        // resolve them while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Ecommerce));
        // Finds the folder of compiled binding classes from the class file's URL; this needs the
        // classes as plain files, because a URL inside a jar gives no usable File.
        File dir = new File(FragmentTreeBinding.class.getResource("FragmentTreeBinding.class").toURI())
                .getParentFile();
        String[] names = dir.list((d, name) -> name.endsWith("Binding.class"));
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            // For example, "FragmentTreeBinding.class" becomes "FragmentTreeBinding".
            String binding = name.substring(0, name.length() - ".class".length());
            try {
                // inflate is static, so the target is null. Only InvocationTargetException is
                // caught: a class without inflate(LayoutInflater) fails the test at once instead
                // of being listed.
                Class.forName(getClass().getPackage().getName() + "." + binding)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failures.add(binding + ": " + e.getCause());
            }
        }
        assertTrue(names.length + " bindings; failing:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
