/*
 * Checks the main menu outside a match: the splash and the menu entries, the text pages opened and
 * closed by their commands, the sound entry switching and being read back after a new start, and
 * Exit saving the state while the MIDlet is still running.
 */
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.util.ExtendedRecordListener;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class MenuTest extends Phone {

    @Test
    public void startShowsTheSplashThenTheMainMenu() {
        waitFor("the splash", () -> current() == midlet.splashScreen);
        waitShown("World Cricket War 2015");
        // The sound entry reads Sound-On while sound is on, fourth of six entries.
        assertArrayEquals(new String[] {"New Game", "High Score", "Help", "Sound-On", "About Us", "Exit"}, menuEntries());
    }

    @Test
    public void helpAboutUsAndInstructionsOpenAndLeave() {
        select("Help");
        waitForPage("Help");
        command("Ok");
        select("About Us");
        waitForPage("About Us");
        command("Ok");
        select("New Game");
        waitForPage("Instructions");
        command("Skip");
        waitFor("the game", () -> current() == midlet.game);
    }

    @Test
    public void soundEntryTogglesAndIsKeptAcrossRuns() {
        select("Sound-On");
        assertEquals("Sound-Off", menuEntries()[3]);
        // With sound off the player read from tossPlayer must not have been started by playSound.
        midlet.playSound(5);
        assertNotEquals(Player.STARTED, ((Player) field(midlet, "tossPlayer")).getState());

        quit();
        // The new start reads soundOff from the record store, so the entry still shows Sound-Off.
        start();
        assertEquals("Sound-Off", menuEntries()[3]);
        select("Sound-Off");
        assertEquals("Sound-On", menuEntries()[3]);
        midlet.playSound(5);
        assertEquals(Player.STARTED, ((Player) field(midlet, "tossPlayer")).getState());
    }

    @Test
    public void exitSavesTheStateAndEndsTheMidlet() throws Exception {
        //the save must come while the MIDlet lives: once it has ended, a phone may stop it at any point
        boolean[] savedWhileAlive = {false};
        MIDletBridge.getRecordStoreManager().setRecordListener(new ExtendedRecordListener() {
            public void recordEvent(int type, long time, RecordStore store, int id) {
                // The store was deleted by freshPhone, so the save takes the addRecord path and
                // shows up as RECORD_ADD; the flag is set only while MIDletBridge still holds a
                // context for the MIDlet.
                savedWhileAlive[0] |= type == RECORD_ADD && MIDletBridge.getMIDletContext(midlet) != null;
            }
            public void recordStoreEvent(int type, long time, String name) {}
            public void recordAdded(RecordStore store, int id) {}
            public void recordChanged(RecordStore store, int id) {}
            public void recordDeleted(RecordStore store, int id) {}
        });
        select("Exit");
        waitFor("the MIDlet to end", () -> MIDletBridge.getMIDletContext(midlet) == null);
        // The listener is removed so it does not go on recording into later tests.
        MIDletBridge.getRecordStoreManager().setRecordListener(null);
        assertTrue(savedWhileAlive[0]);
        RecordStore store = RecordStore.openRecordStore("WorldCricketWar2015", false);
        // saveState overwrites record 1 once it exists, so one record remains.
        assertEquals(1, store.getNumRecords());
        store.closeRecordStore();
    }
}
