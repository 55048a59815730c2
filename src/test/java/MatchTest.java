/*
 * Plays matches through the Phone harness from a fresh MIDlet and record store: keys, taps, menu
 * entries and commands go in, and the checks read GameState fields and the texts gathered in
 * shown. The tests cover the team and overs choice, both sides of the toss, one batted and one
 * bowled ball, a whole match to its result, pause and resume, and the best runs surviving a new
 * start. The game thread moves the state on by itself, so each step waits with waitFor on a
 * condition rather than a fixed delay.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class MatchTest extends Phone {

    @Test
    public void newMatchSetsUpTeamsOversAndLineUps() {
        newGame();
        key(Canvas.KEY_NUM6);
        waitFor("team A to change", () -> state.teamA == 2);
        // The tap on the right side of the team screen is expected to move team B to 3.
        tap(216, 192);
        waitFor("team B to change", () -> state.teamB == 3);
        key(LEFT_SOFT);
        waitForScreen(1);
        waitShown("Settings");
        // Overs step through 2, 5 and 7, so one NUM6 from the first value gives 5.
        key(Canvas.KEY_NUM6);
        waitFor("5 overs", () -> state.overs == 5);
        key(LEFT_SOFT);
        waitForScreen(2);
        // The line-ups flag is private to the canvas and is read by reflection through
        // Phone.field.
        assertTrue((Boolean) field(midlet.game, "showLineUps"));
        assertEquals(2, state.teamA);
        assertEquals(3, state.teamB);
    }

    @Test
    public void tossIsWonOrLostThenBatOrBowlIsChosen() {
        boolean won = false;
        boolean lost = false;
        // One run of the toss shows only one outcome, so new games are played until both branches
        // have run, at most 12 times.
        for (int tries = 0; tries < 12 && !(won && lost); tries++) {
            newGame();
            toToss(RIGHT);
            waitShown("You have selected Tail !");
            waitFor("the coin", () -> state.screen == 3 && state.coinFlipping);
            waitForScreen(4);
            if (state.tossResult == 0) {
                assertTrue(shown.contains("You Won the toss !"));
                // NUM6 then the left soft key choose to bowl, which the test checks as batting
                // being false.
                key(Canvas.KEY_NUM6);
                key(LEFT_SOFT);
                waitShown("You Selected to Bowl !");
                waitFor("the first ball", () -> state.screen == 10);
                assertFalse(state.batting);
                won = true;
            } else {
                assertTrue(shown.contains("You Lose the toss !"));
                waitFor("the first ball", () -> state.screen == 10);
                // On a lost toss the side is set for the player: batOrBowl 0 means the player
                // bats.
                assertEquals(state.batOrBowl == 0, state.batting);
                waitShown(state.batting ? "You have to Bat !" : "You have to Bowl !");
                lost = true;
            }
            // The right soft key leaves the match for the main menu, so the next newGame can
            // select New Game.
            key(RIGHT_SOFT);
            // Without clearing, texts drawn in this try would satisfy the next try's waitShown.
            shown.clear();
        }
        assertTrue(won && lost);
    }

    @Test
    public void battingShotGivesRunsOrOut() {
        startMatch(true);
        key(Canvas.KEY_NUM6);
        waitFor("the batsman to move", () -> ((Short) field(midlet.game, "batterOffset")).intValue() == 2);
        playBall(114);
        assertEquals(0, state.shotType);
        // Exactly one of the two holds: the ball gave runs or it took a wicket, never both and
        // never neither.
        assertTrue(state.runs > 0 ^ state.wicketsA == 1);
        assertEquals(1, state.ballsInOver);
        waitShown("Runs: " + state.runs + "/" + state.wicketsA);
    }

    @Test
    public void bowlingMarkerPowerAndDeliveryGiveRunsOrOut() {
        startMatch(false);
        key(Canvas.KEY_NUM6);
        key(UP);
        // NUM6 and UP are expected to move the pitch marker to (150, 90) before the power meter is
        // started.
        waitFor("the pitch marker to move", () -> state.targetX == 150 && state.targetY == 90);
        key(FIRE);
        waitFor("the power meter", () -> state.delivered && state.powerMeter > 0);
        key(FIRE);
        waitFor("the ball in flight", () -> state.ballInFlight);
        playBall(0);
        assertEquals(1, state.ballsInOver);
        waitShown("Runs: " + state.otherRuns + "/" + state.wicketsB);
    }

    @Test
    public void twoOverMatchIsPlayedToItsResultAndBackToTheMenu() {
        startMatch(true);
        boolean overEnded = false;
        while (!state.inningsEnded) {
            playBall(Canvas.KEY_NUM9);
            // The over-end text is up only briefly, so the flag is checked after every ball and
            // kept once seen.
            overEnded |= state.overEndShown;
        }
        assertTrue(overEnded);
        assertTrue(state.oversA == 20 || state.outCount == 10);
        waitShown("End of the Inning");
        int target = state.runs + 1;
        key(LEFT_SOFT);
        waitFor("the second innings", () -> !state.inningsEnded && !state.batting && state.phase == 1);
        waitShown("Target: " + target);
        while (!state.matchEnded) {
            playBall(0);
        }
        assertTrue(state.otherRuns >= target || state.oversB == 20 || state.wicketsB == 10);
        // For a first innings of 30, target is 31: 31 or more is a loss, exactly 30 a tie,
        // anything lower a win.
        String result = state.otherRuns >= target ? "Match Lose" : state.otherRuns == target - 1 ? "Match Tie" : "Match Win";
        waitShown(result);
        assertEquals(result.equals("Match Win") ? 1 : 0, state.matchesWon);
        assertEquals(result.equals("Match Lose") ? 1 : 0, state.matchesLost);
        // After the result the main menu comes back with the sound entry in its first state.
        assertArrayEquals(new String[] {"New Game", "High Score", "Help", "Sound-On", "About Us", "Exit"}, menuEntries());
    }

    @Test
    public void pauseOffersResumeWhichCarriesOnTheMatch() {
        startMatch(true);
        playBall(Canvas.KEY_NUM5);
        int runs = state.runs;
        int wickets = state.wicketsA;
        // A tap near the bottom right corner pauses the match, and the menu then starts with
        // Resume.
        tap(300, 230);
        assertEquals("Resume", menuEntries()[0]);
        select("Resume");
        waitFor("the game", () -> current() == midlet.game);
        playBall(Canvas.KEY_NUM5);
        assertEquals(2, state.ballsInOver);
        assertTrue(state.runs > runs || state.wicketsA > wickets);
    }

    @Test
    public void highScoreShowsTheBestRunsAgainAfterARestart() {
        startMatch(true);
        // Shots are played until some runs are scored, up to 20 balls.
        for (int balls = 0; state.runs == 0 && balls < 20; balls++) {
            playBall(Canvas.KEY_NUM3);
        }
        int runs = state.runs;
        assertNotEquals(0, runs);
        key(RIGHT_SOFT);
        select("High Score");
        waitForPage("High Score");
        assertTrue(formText().contains("1.   " + runs + "\n"));
        command("Ok");
        menuEntries();

        // The record store files are left in place here, unlike in freshPhone, so the new start
        // reads back the best runs the last one saved.
        quit();
        start();
        select("High Score");
        waitForPage("High Score");
        assertTrue(formText().contains("1.   " + runs + "\n"));
    }
}
