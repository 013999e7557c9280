/*
 * Runs three passes that feed one failure list. Layout files are inflated by their R.layout field
 * name. ViewBinding classes, found by walking the compiled class folders, are inflated through
 * reflection on a second host. Each R.menu resource is inflated into a PopupMenu, and its raw XML
 * is scanned for items whose action attribute produced no action view. cause() reduces each
 * throwable to a short line. The test passes only if more than 800 bindings inflated and the list
 * is empty.
 */
package com.dranono.pay1.databinding;

import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app's res/ inflates, every binding class's inflate() finds the views
 * its bind() looks up (with their types), and every menu inflates. Failures are listed together.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutBindingAndMenuInflates() throws Exception {
        // This activity supplies the context and themed inflater for the layouts and the menus.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        // The relative path resolves against the working directory, so the test must run from the
        // module folder; File.list returns null if that folder does not exist.
        for (String file : new File("src/main/res/layout").list()) {
            // Strips the extension, e.g. "activity_main.xml" gives "activity_main", the R.layout
            // field name.
            String layout = file.substring(0, file.length() - ".xml".length());
            try {
                // attachToRoot true gives merge-rooted layouts the parent they need.
                inflater.inflate(R.layout.class.getField(layout).getInt(null), new FrameLayout(activity), true);
            } catch (Throwable t) {
                // Catching Throwable records errors such as NoSuchFieldException for a file with
                // no R field, and the loop goes on.
                failures.add("layout/" + layout + ": " + cause(t));
            }
        }
        int bindings = 0;
        // a fresh host, so that a layout's <fragment> is not added twice to one activity
        inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        for (String name : bindingClassNames()) {
            try {
                Class<?> type = Class.forName(name);
                // A class whose name ends in Binding but is not a ViewBinding is skipped without
                // being counted.
                if (!ViewBinding.class.isAssignableFrom(type)) {
                    continue;
                }
                Method inflate;
                try {
                    // Ordinary layouts get a static three-argument inflate; merge-rooted ones have
                    // only (inflater, parent), which is tried when the first lookup fails. invoke
                    // takes null as the receiver because both methods are static.
                    inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    inflate.invoke(null, inflater, new FrameLayout(activity), false);
                } catch (NoSuchMethodException merge) {
                    inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new FrameLayout(activity));
                }
                bindings++;
            } catch (NoSuchMethodException none) {
                // a binding whose layout is inflated by its user (no generated inflate)
            } catch (Throwable t) {
                // Failures thrown inside inflate arrive wrapped in InvocationTargetException,
                // which cause() unwraps.
                failures.add(name + ": " + cause(t));
            }
        }
        // Each public static field of R.menu holds one menu resource id.
        for (Field menu : R.menu.class.getFields()) {
            try {
                PopupMenu popup = new PopupMenu(activity, new View(activity));
                popup.getMenuInflater().inflate(menu.getInt(null), popup.getMenu());
                XmlResourceParser xml = activity.getResources().getXml(menu.getInt(null));
                // Walks every parser event; the inner loop runs only on a START_TAG, once for each
                // of its attributes.
                for (int e = xml.next(); e != XmlResourceParser.END_DOCUMENT; e = xml.next()) {
                    for (int i = 0; e == XmlResourceParser.START_TAG && i < xml.getAttributeCount(); i++) {
                        // The tag's android:id, or 0 if it has none; the value is the same for
                        // every attribute of one tag.
                        int item = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
                        // The attribute name is compared without its namespace, so any attribute
                        // starting with "action" (such as actionLayout) counts, and the inflated
                        // item must then have an action view.
                        if (xml.getAttributeName(i).startsWith("action") && popup.getMenu().findItem(item).getActionView() == null) {
                            failures.add("menu/" + menu.getName() + ": no action view for item " + item);
                        }
                    }
                }
            } catch (Throwable t) {
                failures.add("menu/" + menu.getName() + ": " + cause(t));
            }
        }
        // A low count means class discovery missed folders, which would let the binding pass
        // succeed with almost nothing checked.
        assertTrue("bindings found: " + bindings, bindings > 800);
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Unwraps one reflection layer, then walks to the deepest cause, stopping at a
     * self-referencing cause. An exception with no cause prints as itself; otherwise the result is
     * "message <- root", e.g. a RuntimeException caused by an IOException.
     */
    private static String cause(Throwable t) {
        if (t instanceof InvocationTargetException) {
            t = t.getCause();
        }
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        return root == t ? t.toString() : t.getMessage() + " <- " + root;
    }

    /** The top-level *Binding classes in the class folders that hold the app's R. */
    private static TreeSet<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        // Returns every classpath location holding the app's R class, such as separate main and
        // test class folders.
        Enumeration<URL> roots = ClassLoader.getSystemClassLoader().getResources("com/dranono/pay1/R.class");
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            // Only folder locations are walked; jar URLs are skipped.
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            // Four getParent calls climb from R.class through pay1, dranono and com to the
            // class-folder root.
            Path root = Paths.get(url.toURI()).getParent().getParent().getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                // e.g. com/dranono/pay1/databinding/ActivityMainBinding.class becomes
                // com.dranono.pay1.databinding.ActivityMainBinding; dropping 6 characters removes
                // ".class", and the "$" filter drops nested classes. The TreeSet sorts the names
                // and merges duplicates found in two roots.
                files.map(p -> root.relativize(p).toString())
                        .filter(p -> p.endsWith("Binding.class") && !p.contains("$"))
                        .forEach(p -> names.add(p.substring(0, p.length() - 6).replace(File.separatorChar, '.')));
            }
        }
        return names;
    }
}
