/*
 * Finds the binding classes by listing the directory that holds the compiled
 * ActivitySplashBinding, then calls each class's static inflate(LayoutInflater). Every failure is
 * gathered into one report instead of stopping at the first.
 */
package ohc.app.bello.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every binding class of the package through its static inflate(LayoutInflater), in an
 * activity with the app theme, so that each layout holds the views its bind() looks up. A plain
 * Application keeps the test to the layouts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflateTest {

  @Test
  public void everyBindingInflates() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inflater = activity.getLayoutInflater();
    String pkg = BindingInflateTest.class.getPackage().getName();
    // new File(URI) needs a file: URL, so this works only while the classes sit in a directory
    // rather than a jar.
    URL one = ActivitySplashBinding.class.getResource("ActivitySplashBinding.class");
    // TreeSet sorts the names, so the bindings are inflated and reported in the same order on
    // every run.
    TreeSet<String> names = new TreeSet<>();
    for (String f : new File(one.toURI()).getParentFile().list()) {
      if (f.endsWith("Binding.class")) {
        names.add(f.substring(0, f.length() - ".class".length()));
      }
    }
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (String name : names) {
      Class<?> c = Class.forName(pkg + "." + name);
      Method inflate;
      try {
        inflate = c.getMethod("inflate", LayoutInflater.class);
      } catch (NoSuchMethodException e) {
        continue; // <merge> layouts inflate only into a parent
      }
      // A non-static inflate(LayoutInflater) cannot be called without an instance, so it is
      // skipped and not counted.
      if (!Modifier.isStatic(inflate.getModifiers())) {
        continue;
      }
      try {
        // The target is null because the method is static; any exception thrown inside arrives
        // wrapped in InvocationTargetException.
        Object binding = inflate.invoke(null, inflater);
        if (binding instanceof ViewBinding) {
          assertTrue(name, ((ViewBinding) binding).getRoot() != null);
        }
        inflated++;
      } catch (InvocationTargetException e) {
        Throwable t = e.getCause();
        // Walks to the innermost cause for the report; the self-reference check stops the loop on
        // a cause that points to itself.
        while (t.getCause() != null && t.getCause() != t) {
          t = t.getCause();
        }
        failures.add(name + ": " + t);
      }
    }
    if (!failures.isEmpty()) {
      // With 3 failures and 40 inflated, the message reads "3 of 43 bindings failed", followed by
      // one line per binding.
      fail(failures.size() + " of " + (inflated + failures.size()) + " bindings failed:\n"
          + String.join("\n", failures));
    }
    // Guards against a scan that found nothing, which would otherwise pass with no failures.
    assertTrue(inflated > 0);
  }
}
