/*
 * Each argument names a nested class of R and a static field in it; the field is read reflectively
 * and formatted by show and hex.
 */
import java.util.ArrayList;
import java.util.List;

/** Looks up each resource given as type/name in R and prints the value R holds under it. */
public class ResourceId {
    public static void main(String[] args) {
        for (String arg : args) {
            // Limit 2 keeps later slashes in the field name; with no slash, parts[1] throws the
            // caught index exception.
            String[] parts = arg.split("/", 2);
            try {
                Object value = Class.forName("com.game.music.rhythm.piano.tempo.R$" + parts[0])
                        .getField(parts[1]).get(null);
                System.out.println(arg + " = " + show(value, parts[0].equals("styleable")));
            } catch (ReflectiveOperationException | ArrayIndexOutOfBoundsException e) {
                System.out.println(arg + ": not found");
            }
        }
    }

    private static String show(Object value, boolean index) {
        if (value instanceof int[]) {
            List<String> ids = new ArrayList<>();
            for (int id : (int[]) value) ids.add(hex(id));
            return ids.toString();
        }
        // Styleable ints are indexes, so they stay decimal; 255 as an id prints 0x000000ff.
        return index ? value.toString() : hex((Integer) value);
    }

    private static String hex(int id) {
        return String.format("0x%08x", id);
    }
}
