package com.selbedex.talkmaker.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.selbedex.talkmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inflates every binding class of the package through its own inflate, which binds each view the
 * class looks up: a layout that lacks one of them, or holds it under another type, fails here.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingInflateTest {
    private static final String PACKAGE = "com/selbedex/talkmaker/databinding";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() throws Exception {
        List<Object[]> out = new ArrayList<>();
        List<File> files = new ArrayList<>();
        for (URL dir : Collections.list(BindingInflateTest.class.getClassLoader().getResources(PACKAGE))) {
            files.addAll(Arrays.asList(new File(dir.toURI()).listFiles()));
        }
        for (File f : files) {
            String name = f.getName();
            if (!name.endsWith("Binding.class") || name.contains("$")) continue;
            String cls = name.substring(0, name.length() - ".class".length());
            // Only classes with their own inflate(LayoutInflater, ViewGroup, boolean); a few hold a root only.
            String own = "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)L" + PACKAGE + "/" + cls + ";";
            if (new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1).contains(own)) {
                out.add(new Object[] {cls});
            }
        }
        assertTrue("no binding classes found", out.size() > 50);
        return out;
    }

    private final String className;

    public BindingInflateTest(String className) {
        this.className = className;
    }

    @Test
    public void inflatesAndFindsEveryView() throws Exception {
        Class<?> cls = Class.forName("com.selbedex.talkmaker.databinding." + className);
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                .invoke(null, LayoutInflater.from(context), parent, false);
        assertNotNull(binding.getRoot());
        for (Field field : cls.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }
}
