/*
 * Prints six ids from DrawableIds, LayoutIds and StringIds, each beside its qualified name as a
 * fixed-width hex value, so the ids that the build produced can be checked by eye.
 */
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;

/** A caller that reads ids by name. Run after the build: java -cp target/classes examples/PrintIds.java */
public class PrintIds {
	public static void main(String[] args) {
		print("DrawableIds.abc_ic_clear_material", DrawableIds.abc_ic_clear_material);
		print("DrawableIds.tooltip_frame_dark", DrawableIds.tooltip_frame_dark);
		print("LayoutIds.custom_dialog", LayoutIds.custom_dialog);
		print("LayoutIds.abc_search_view", LayoutIds.abc_search_view);
		print("StringIds.abc_search_hint", StringIds.abc_search_hint);
		print("StringIds.search_menu_title", StringIds.search_menu_title);
	}

	private static void print(String name, int id) {
		// %08X pads to eight uppercase hex digits, so an id of 255 prints as 0x000000FF.
		System.out.printf("%s = 0x%08X%n", name, id);
	}
}
