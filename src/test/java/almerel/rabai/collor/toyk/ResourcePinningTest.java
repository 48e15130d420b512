/*
 * Checks that every R.type.name reference in the main Java and Kotlin sources still resolves at
 * run time to a resource of that type and name. It first collects the references as "type/name"
 * strings with a regex. Then, for each one, it reads the constant from the nested R class by
 * reflection and asks Robolectric's Resources for that id's type and entry name. A stale
 * hand-written R therefore fails here.
 */
package almerel.rabai.collor.toyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class ResourcePinningTest {

    /**
     * Each entry of the hand-written R that the code uses names, at run time, a resource of that
     * same type and name: the numbers aapt gave the resources are R.java's.
     */
    @Test
    public void everyUsedEntryNamesItsResource() throws Exception {
        // The lookbehind rejects an R preceded by a word character or a dot, so
        // android.R.id.message or XR.id.a are not counted. Group 1 is the type and group 2 the
        // entry, so R.id.progress becomes "id/progress".
        Pattern use = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");
        // The TreeSet drops repeated uses and sorts the entries, so each entry is checked once and
        // in a stable order.
        Set<String> used = new TreeSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Path.endsWith compares whole name elements, so only a file named exactly R.java is
            // skipped, and its own declarations do not count as uses.
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().matches(".*\\.(java|kt)")
                    && !p.endsWith("R.java"))::iterator) {
                Matcher m = use.matcher(read(file));
                while (m.find()) used.add(m.group(1) + "/" + m.group(2));
            }
        }
        // These are the resources of the Robolectric application, whose ids the R constants must
        // match.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (String entry : used) {
            String[] parts = entry.split("/");
            // The nested class is loaded by its binary name, such as R$id, and the public static
            // field is read with a null receiver. A missing class or field throws and fails the
            // test with that entry.
            Object value = Class.forName(R.class.getName() + "$" + parts[0]).getField(parts[1]).get(null);
            // Styleable arrays are int[], and every other field is a boxed int, so both become one
            // array.
            int[] ids = value instanceof int[] ? (int[]) value : new int[]{(Integer) value};
            // An int styleable field is an index into its array, so only the array form is
            // checked, and only for type attr.
            if (parts[0].equals("styleable")) {
                // A styleable names its attrs, and an index into it is no resource.
                if (value instanceof int[]) {
                    for (int id : ids) assertEquals("attr", resources.getResourceTypeName(id));
                }
                continue;
            }
            // Resource names may hold dots while field names hold underscores, so "Theme.App" is
            // compared as "Theme_App". Only ids[0] is read, since non-styleable fields hold one
            // id.
            String actual = resources.getResourceTypeName(ids[0]) + "/"
                    + resources.getResourceEntryName(ids[0]).replace('.', '_');
            // The entry is also the failure message, so a mismatch names the reference that broke.
            assertEquals(entry, entry, actual);
        }
        // This keeps the test from passing on few or no matches, for example after a change to the
        // pattern.
        assertTrue(used.size() > 50);
    }

    /**
     * An unreadable file is rethrown unchecked and fails the test instead of being skipped.
     */
    private static String read(Path file) {
        try {
            return Files.readString(file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
