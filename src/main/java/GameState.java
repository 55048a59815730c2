import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/*
 * The state of the game: the match as it is played, shared by Worldcw and CricketCanvas,
 * and the part that is kept in a RecordStore from one run to the next
 * (the sound choice, the three best runs, and whether a match is unfinished).
 */
public class GameState {
    /**
     * The tests open the store by this same name, so renaming it drops what earlier runs saved.
     */
    private static final String STORE_NAME = "WorldCricketWar2015";

    //Kept in the record store
    public boolean soundOff;
    public boolean gameInProgress;
    public int bestRun1;
    public int bestRun2;
    public int bestRun3;
    //Settings
    public boolean soundOn;
    public int menuMode;
    public int overs;
    public boolean exiting;
    //Match flow
    public int screen;
    public boolean hidden;
    public boolean pauseRequested;
    public boolean confirmPending;
    public boolean playing;
    public boolean matchEnded;
    public boolean inningsEnded;
    public boolean overEndShown;
    public int innings;
    public int phase;
    public int matchesWon;
    public int matchesLost;
    //Menus: teams, toss, bat or bowl
    public int teamA;
    public int teamB;
    public int teamSelection;
    public boolean selectionMade;
    public boolean blinkShow;
    public int slideLeft;
    public int slideRight;
    public int countdown;
    public int selectedSide;
    public byte tossResult;
    public boolean coinFlipping;
    public int coinY;
    public int coinStep;
    public int batOrBowl;
    public boolean batting;
    public boolean battingChosen;
    public boolean colorsLoaded;
    //Score
    public int runs;
    public int otherRuns;
    public int wicketsA;
    public int wicketsB;
    public int outCount;
    public int oversDone;
    public int ballsInOver;
    public int oversA;
    public int oversB;
    public int runsScored;
    public int lastShot;
    //The ball
    public boolean delivered;
    public boolean powering;
    public boolean ballInFlight;
    public boolean ballHit;
    public boolean ballGoing;
    public boolean isOut;
    public int powerMeter;
    public byte powerIndex;
    public int aimMoves;
    public int ballX;
    public int ballY;
    public int targetX;
    public int targetY;
    public int slope;
    public int intercept;
    public int lengthIndex;
    public int lineIndex;
    public int heightIndex;
    public int pitchLine;
    public int bowlerX;
    public int bowlerY;
    public int bowlerStep;
    public int ballStep;
    public int catchStage;
    //The shot
    public boolean shotInProgress;
    public boolean shotChosen;
    public int shotType;
    public int shotStep;
    public int shotTicks;
    public int delayTicks;
    public int outcome;
    public int batterFrame;
    public int animFrames;

    /*
     * true when (px, py) lies in the rectangle at (x, y) of w x h,
     * widened on each side by slack (a share of its size)
     */
    public static boolean hitTest(int x, int y, int w, int h, int px, int py, float slack) {
        // Slack is a share of the size, not pixels: w=20 and slack 0.05 give dx=1, so x from 99 to
        // 121 is inside.
        float dx = w * slack;
        float dy = h * slack;
        // With h=10 and slack 0.05, dy=0.5, so py=110 is inside but py=111 is not.
        return px >= x - dx && px <= x + w + dx && py >= y - dy && py <= y + h + dy;
    }

    //a copy of the image scaled by sx and sy (nearest pixel)
    public Image scaleImage(Image source, double sx, double sy) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The sizes are truncated: 60*0.8 gives 48, and 50*1.15 gives 57 (57.5 cut down).
        int newWidth = (int) (width * sx);
        int newHeight = (int) (height * sy);
        int[] pixels = new int[width * height];
        int[] scaled = new int[newWidth * newHeight];
        source.getRGB(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < newHeight; y++) {
            for (int x = 0; x < newWidth; x++) {
                // Integer division picks the source pixel at or before the proportional spot, and
                // y<newHeight keeps the index inside the source.
                scaled[y * newWidth + x] = pixels[(y * height / newHeight) * width + x * width / newWidth];
            }
        }
        return Image.createRGBImage(scaled, newWidth, newHeight, true);
    }

    public void loadState() {
        try {
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
            // Only record 1 is ever used; a new, empty store leaves every field at its default
            // (false or 0).
            if (store.getNumRecords() > 0) {
                // The read order and types must match saveState exactly, or the fields take each
                // other's bytes.
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                soundOff = in.readBoolean();
                bestRun1 = in.readInt();
                bestRun2 = in.readInt();
                bestRun3 = in.readInt();
                gameInProgress = in.readBoolean();
                in.close();
            }
            store.closeRecordStore();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        // This is set after the try, so soundOn follows soundOff even when loading fails.
        soundOn = !soundOff;
    }

    public void saveState() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Field order here is the record's format, read back in this order by loadState.
            out.writeBoolean(soundOff);
            out.writeInt(bestRun1);
            out.writeInt(bestRun2);
            out.writeInt(bestRun3);
            out.writeBoolean(gameInProgress);
            out.close();
            byte[] data = bytes.toByteArray();
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
            // The store holds one record: the first save adds it and every later save overwrites
            // it.
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    public void saveSettings() {
        saveState();
    }

    //called when the game pauses: a match not yet ended can be resumed
    public void saveProgress() {
        // A match paused before its end is marked resumable; an ended one clears the mark.
        gameInProgress = !matchEnded;
        saveState();
    }

    public void applySound() {
        // soundOff is the stored form of soundOn, and the two are kept opposite.
        soundOff = !soundOn;
        saveSettings();
    }
}
