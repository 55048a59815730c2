import javax.microedition.lcdui.List;

/*
 * The main menu: Worldcw fills it anew each time it is shown.
 */
public class MenuList extends List {

    public MenuList(String title, Worldcw midlet) {
        super(title, List.IMPLICIT);
    }

    public void addItem(String item) {
        append(item, null);
    }

    public void addSoundItem(String item) {
        addItem(item);
    }

    public void removeItem(int index) {
        delete(index);
    }

    public int getItemCount() {
        return size();
    }

    public void setSelectedIndex(int index) {
        setSelectedIndex(index, true);
    }

    //the game takes over the screen; the entries are built anew when the menu comes back
    public void leaveMenu() {
        deleteAll();
    }
}
