import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.After;
import org.junit.Before;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import static org.junit.Assert.fail;

/*
 * Drives Worldcw in MicroEmulator, headless and in-process at 320x240, as a player would:
 * menu entries and commands, the phone's keys and taps. The record store is kept in files
 * under the build's own user.home, so a new start of the MIDlet reads what the last one saved.
 */
public abstract class Phone {
    /**
     * Key codes of the emulated device's soft keys, fire and arrows, sent to the game as they are.
     */
    static final int LEFT_SOFT = -6;
    static final int RIGHT_SOFT = -7;
    static final int FIRE = -5;
    static final int UP = -1;
    static final int DOWN = -2;
    static final int LEFT = -3;
    static final int RIGHT = -4;

    interface Condition {
        boolean holds();
    }

    Worldcw midlet;
    GameState state;
    //every text the game has drawn through its GameSettings
    final Set<String> shown = Collections.synchronizedSet(new HashSet<String>());

    @Before
    public void freshPhone() {
        // Each test starts from an empty record store, so nothing saved by an earlier test can
        // leak in.
        deleteTree(new File(System.getProperty("user.home"), ".microemulator"));
        start();
    }

    @After
    public void switchOff() {
        // Tests that exit through the menu have already ended the MIDlet.
        if (MIDletBridge.getMIDletContext(midlet) != null) {
            // hiding the canvas pauses the game thread before the MIDlet is destroyed; the pause
            // may show the main menu before the text page is seen, so wait only for the canvas to go
            display().setCurrent(midlet.form);
            waitFor("the game canvas to be hidden", () -> current() != midlet.game);
            quit();
        }
    }

    //a new start of the program, as a new VM on the phone would begin it
    void start() {
        // These statics outlive a quit in the same VM, so they are reset to let the next start run
        // as a first one.
        VservManager.startMainApp = false;
        Worldcw.isStartInstanceRunning = false;
        // File storage keeps saved data across quit and start, and the 320x240 screen matches the
        // tap coordinates the tests use.
        Headless.main(new String[] {"--usesystemclassloader", "--rms", "file", "--quiet",
                "--resizableDevice", "320", "240", "Worldcw"});
        midlet = (Worldcw) MIDletBridge.getCurrentMIDlet();
        state = midlet.gameState;
        // Only text drawn after this replacement reaches shown.
        midlet.settings = new GameSettings() {
            public void drawText(Graphics g, String text, int x, int y, int anchor) {
                shown.add(text);
                super.drawText(g, text, x, y, anchor);
            }
        };
    }

    void quit() {
        try {
            MIDletBridge.getMIDletAccess(midlet).destroyApp(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    Displayable current() {
        return display().getCurrent();
    }

    void waitFor(String what, Condition condition) {
        // Polling every 5 ms for up to a minute; a missed condition fails the test with its
        // description.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            sleep(5);
        }
    }

    void waitForScreen(int screen) {
        waitFor("screen " + screen, () -> state.screen == screen);
    }

    void waitShown(String text) {
        waitFor("\"" + text + "\" on the screen", () -> shown.contains(text));
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    //the main menu's entries as shown, once Worldcw has finished showing it
    String[] menuEntries() {
        // A list alone is not enough: the entries count only once APPSTATE reaches 1.
        waitFor("the main menu", () -> current() instanceof MenuList && ((List) current()).size() > 0
                && ((Integer) field(midlet, "APPSTATE")).intValue() == 1);
        List menu = (List) current();
        String[] entries = new String[menu.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = menu.getString(i);
        }
        return entries;
    }

    //a text page, once Worldcw has finished showing it
    void waitForPage(String title) {
        // The page counts once the form has this title and APPSTATE is above 10.
        waitFor("the page " + title, () -> current() == midlet.form && title.equals(midlet.form.getTitle())
                && ((Integer) field(midlet, "APPSTATE")).intValue() > 10);
    }

    void select(String entry) {
        String[] entries = menuEntries();
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].equals(entry)) {
                ((List) current()).setSelectedIndex(i, true);
                command("Select");
                return;
            }
        }
        fail("no menu entry " + entry);
    }

    //the command with this label on the current screen, as its soft key gives it
    void command(String label) {
        Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command c = ((CommandUI) commands.elementAt(i)).getCommand();
            if (c.getLabel().equals(label)) {
                // This calls the screen's command listener as a soft key press would.
                display().commandAction(c, current());
                return;
            }
        }
        fail("no command " + label + " on " + current());
    }

    //a key held for about two ticks of the game thread
    void key(int keyCode) {
        display().keyPressed(keyCode);
        // A shorter press could fall between two ticks and never be seen by the game.
        sleep(150);
        display().keyReleased(keyCode);
    }

    void tap(int x, int y) {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
        // A tap gives no hold time, so this short pause lets the game thread take it.
        sleep(30);
    }

    //menu New Game, then Skip on the instructions: the team choice
    void newGame() {
        select("New Game");
        waitForPage("Instructions");
        command("Skip");
        waitFor("the team choice", () -> current() == midlet.game && state.screen == 0);
    }

    //from the team choice through the overs and line-ups to head (LEFT) or tail (RIGHT), and the coin
    void toToss(int sideKey) {
        key(LEFT_SOFT);
        waitForScreen(1);
        key(LEFT_SOFT);
        waitForScreen(2);
        key(LEFT_SOFT);
        key(sideKey);
        key(LEFT_SOFT);
    }

    //a new match in which the player bats first (or bowls first), playing the toss again until it is so
    void startMatch(boolean batFirst) {
        for (int tries = 0; tries < 10; tries++) {
            newGame();
            toToss(LEFT);
            waitForScreen(4);
            // The player chooses only after a won toss: LEFT to bat, RIGHT to bowl.
            if (state.tossResult == 0) {
                key(batFirst ? LEFT : RIGHT);
                key(LEFT_SOFT);
            }
            waitFor("the first ball", () -> state.screen == 10 && state.playing);
            if (state.batting == batFirst) {
                return;
            }
            // On the wrong side, leave for the menu and wait for it before the next new game.
            key(RIGHT_SOFT);
            menuEntries();
        }
        fail("the toss never let the player " + (batFirst ? "bat" : "bowl"));
    }

    //plays one ball to the scoreboard: when batting, shotKey as the ball reaches the bat (0: no shot);
    //when bowling, fire starts the power and fire again bowls
    void playBall(int shotKey) {
        // Balls bowled so far; any change in this count means the ball has reached the scoreboard.
        int balls = state.oversDone * 6 + state.ballsInOver;
        if (state.batting) {
            waitFor("the ball to reach the bat", () -> state.ballHit && state.screen == 10 || state.screen == 6);
            if (shotKey != 0) {
                key(shotKey);
            }
        } else {
            key(FIRE);
            // The pause lets the power meter rise before the second fire bowls.
            sleep(200);
            key(FIRE);
        }
        waitFor("the ball on the scoreboard", () -> state.oversDone * 6 + state.ballsInOver != balls
                && (state.screen == 10 || state.inningsEnded || state.matchEnded));
    }

    String formText() {
        // The page's text is in its first item; an empty form gives "".
        return midlet.form.size() == 0 ? "" : ((StringItem) midlet.form.get(0)).getText();
    }

    static Object field(Object owner, String name) {
        try {
            // Only fields declared in the object's own class are found, not inherited ones.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void deleteTree(File file) {
        // listFiles gives null for a plain file or a missing path, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                deleteTree(children[i]);
            }
        }
        file.delete();
    }
}
