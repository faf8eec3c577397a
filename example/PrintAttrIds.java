import app.attr.AttrIdTable;

/**
 * Prints one line per entry of the AttrIdTable field named by the argument: the index and the id.
 */
public class PrintAttrIds {

    public static void main(String[] args) throws Exception {
        // Only a public static int[] field works; anything else throws here.
        int[] ids = (int[]) AttrIdTable.class.getField(args[0]).get(null);
        for (int i = 0; i < ids.length; i++) {
            System.out.println(i + " " + ids[i]);
        }
    }
}
