/*
 * Checks the rules at their limits: the team choice never lets both teams be equal and stops at
 * the first and last team, the overs take only three values, innings and matches end as the overs
 * and wickets say, and the best runs stay the three highest in order. Some tests write GameState
 * fields from the test thread to bring a match right up to its end. The last test checks hitTest,
 * scaleImage and VCENTER text directly, with no game running.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class RulesTest extends Phone {

    /**
     * Presses a key several times and checks after each press that the two teams still differ.
     */
    private void press(int keyCode, int times) {
        for (int i = 0; i < times; i++) {
            key(keyCode);
            assertNotEquals(state.teamA, state.teamB);
        }
    }

    @Test
    public void teamsStayApartAndStopAtTheFirstAndLast() {
        newGame();
        // Ten presses stop team A at 9, the last team.
        press(Canvas.KEY_NUM6, 10);
        assertEquals(9, state.teamA);
        key(DOWN);
        // DOWN moves the choice to team B; with team A on 9, team B stops at 8.
        press(RIGHT, 10);
        assertEquals(8, state.teamB);
        press(Canvas.KEY_NUM4, 10);
        assertEquals(0, state.teamB);
        key(Canvas.KEY_NUM2);
        // NUM2 moves the choice back to team A; with team B on 0, team A stops at 1.
        press(LEFT, 10);
        assertEquals(1, state.teamA);
        tap(100, 70);
        tap(212, 190);
        assertEquals(1, state.teamA);
        assertEquals(2, state.teamB);
        // A tap near the top middle of the screen makes teamSelection 0.
        tap(160, 70);
        assertEquals(0, state.teamSelection);
    }

    @Test
    public void oversAreTwoFiveOrSeven() {
        newGame();
        key(LEFT_SOFT);
        waitForScreen(1);
        int[] keys = {LEFT, RIGHT, Canvas.KEY_NUM6, RIGHT, LEFT, Canvas.KEY_NUM4, LEFT};
        // Paired with keys: LEFT at 2 stays 2 and RIGHT at 7 stays 7, so the values stop at both
        // ends.
        int[] overs = {2, 5, 7, 7, 5, 2, 2};
        for (int i = 0; i < keys.length; i++) {
            key(keys[i]);
            assertEquals(overs[i], state.overs);
        }
        tap(220, 118);
        assertEquals(5, state.overs);
        tap(95, 118);
        assertEquals(2, state.overs);
    }

    @Test
    public void inningsEndAtTheOversOrTenWicketsAndTheMatchIsWonLostOrTied() {
        startMatch(true);
        // With nine out, the next wicket ends the innings on ten, and balls are played with no
        // shot until it does.
        state.overs = 7;
        state.outCount = 9;
        while (!state.inningsEnded) {
            playBall(0);
        }
        assertEquals(10, state.outCount);
        int target = state.runs + 1;
        waitShown("End of the Inning");
        key(LEFT_SOFT);
        waitFor("the second innings", () -> state.phase == 1 && !state.batting && !state.inningsEnded);
        waitShown("Target: " + target);
        // Six full overs plus five balls makes 41 balls, so the next ball is the last of seven
        // overs; the other side on 0 against 7 gives Match Win.
        state.oversDone = 6;
        state.ballsInOver = 5;
        state.runs = 7;
        state.otherRuns = 0;
        playBall(0);
        assertTrue(state.matchEnded);
        assertEquals(1, state.matchesWon);
        waitShown("Match Win");

        String[] results = {"Match Tie", "Match Lose"};
        for (int i = 0; i < results.length; i++) {
            startMatch(false);
            // The last ball of the second over ends the innings, leaving oversB at 20.
            state.oversDone = 1;
            state.ballsInOver = 5;
            playBall(0);
            assertTrue(state.inningsEnded);
            assertEquals(20, state.oversB);
            key(LEFT_SOFT);
            waitFor("the second innings", () -> state.phase == 1 && state.batting && !state.inningsEnded);
            state.oversDone = 1;
            state.ballsInOver = 5;
            // i = 0 levels the score for a tie and i = 1 leaves the player one short, a loss; a
            // tie adds nothing to matchesLost.
            state.runs = state.otherRuns - i;
            playBall(0);
            assertTrue(state.matchEnded);
            assertEquals(i, state.matchesLost);
            assertEquals(0, state.matchesWon);
            waitShown(results[i]);
        }
    }

    @Test
    public void bestRunsKeepTheThreeHighestInOrder() {
        startMatch(true);
        state.bestRun1 = 30;
        state.bestRun2 = 20;
        state.bestRun3 = 10;
        key(RIGHT_SOFT);
        // Each row is runs then the expected three best: 25 goes in second (30, 25, 20), 40 goes
        // on top, 5 changes nothing, 28 goes in third.
        int[][] cases = {{25, 30, 25, 20}, {40, 40, 30, 25}, {5, 40, 30, 25}, {28, 40, 30, 28}};
        for (int i = 0; i < cases.length; i++) {
            state.runs = cases[i][0];
            select("Resume");
            waitFor("the game", () -> current() == midlet.game);
            // The best runs are checked after the right soft key leaves the match for the menu.
            key(RIGHT_SOFT);
            menuEntries();
            assertEquals(cases[i][1], state.bestRun1);
            assertEquals(cases[i][2], state.bestRun2);
            assertEquals(cases[i][3], state.bestRun3);
        }
    }

    @Test
    public void hitTestTakesTheSlackScaleImageSizesAndCentredTextDraws() {
        // Slack 0.05 widens a 20 by 10 box by 1 across and 0.5 down, so x runs from 99 to 121 and
        // y from 99.5 to 110.5.
        assertTrue(GameState.hitTest(100, 100, 20, 10, 99, 100, 0.05f));
        assertFalse(GameState.hitTest(100, 100, 20, 10, 98, 100, 0.05f));
        assertTrue(GameState.hitTest(100, 100, 20, 10, 121, 110, 0.05f));
        assertFalse(GameState.hitTest(100, 100, 20, 10, 122, 105, 0.05f));
        assertFalse(GameState.hitTest(100, 100, 20, 10, 110, 111, 0.05f));

        Image flag = state.scaleImage(Image.createImage(60, 45), 0.8f, 0.8f);
        assertEquals(48, flag.getWidth());
        assertEquals(36, flag.getHeight());
        // 50 times 1.15 is cut down to 57 by the int cast.
        assertEquals(57, state.scaleImage(Image.createImage(50, 50), 1.15, 1.15).getHeight());

        Image screen = Image.createImage(320, 240);
        Graphics g = screen.getGraphics();
        int half = g.getFont().getHeight() / 2;
        new GameSettings().drawText(g, "Match Win", 160, 40, Graphics.VCENTER | Graphics.HCENTER, 0x000000);
        assertTrue(inked(screen, 40));
        // VCENTER text drawn at y 40 inks row 40 but neither row two pixels beyond half the font
        // height above or below it.
        assertFalse(inked(screen, 40 - half - 2));
        assertFalse(inked(screen, 40 + half + 2));
    }

    /**
     * True when any pixel of row y is not white; a new mutable MIDP image starts all white.
     */
    private static boolean inked(Image image, int y) {
        int[] row = new int[image.getWidth()];
        image.getRGB(row, 0, row.length, 0, y, row.length, 1);
        for (int i = 0; i < row.length; i++) {
            if ((row[i] & 0xffffff) != 0xffffff) {
                return true;
            }
        }
        return false;
    }
}
