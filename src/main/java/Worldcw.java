/*
 * Runs a cricket game as a MIDlet: it owns the display, a menu list, a text form and the game
 * canvas, and moves between them by a numeric screen code held in APPSTATE. Menu choices become
 * child codes as APPSTATE*10 plus the chosen index, and Back or Ok returns to the parent code
 * APPSTATE/10, so ShowWindow is the single switch every screen change passes through. A shared
 * GameState carries sound, progress and match flags between the menu, the canvas and the exit
 * path, where it is saved. Seven MIDI players are kept so playSound can stop the rest before
 * starting one. startApp first hands control to VservManager and reaches startMainApp only once
 * VservManager.startMainApp is set; constructorMainApp must have built everything before that.
 */
import java.io.DataInputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Worldcw extends MIDlet implements CommandListener {
    public Display display = null;
    SplashScreen splashScreen = null;
    /**
     * Code of the screen now shown: 0 splash, 1 menu, 10 game, 11 instructions, 12 high score, 13
     * help, 15 about; a sound toggle briefly uses 14 but is stored as 1.
     */
    private int APPSTATE = 0;
    /**
     * When true the menu shows a leading Resume item, which moves every other menu item down by
     * one index.
     */
    boolean resumeEnabled;

//MainMenu
    private MenuList menu = null;

    private Command okCommand;
    public Command back;
    public Command exit;
    public Command clickAd;
    private Command selectCommand;
    public Command skip;
    public TextForm form;
    public short start1;
    private boolean started;
    /**
     * True only while the High Score form is shown; Back or Ok clears it.
     */
    public boolean scoreScreen;
    int unsetValue;
    int lastValue;
    int leftSoftKey;
    int rightSoftKey;
    int fireKey;
    //GamePlay
    public CricketCanvas game = null;
    GameState gameState;
    //Settings
    GameSettings settings;
    /**
     * Each player is built from a MIDI resource in constructorMainApp and is rebuilt by playSound
     * whenever it is not already playing.
     */
    private Player shotPlayer = null;
    private Player outPlayer = null;
    private Player levelCompPlayer = null;
    private Player gameLostPlayer = null;
    private Player tossPlayer = null;
    private Player sixRunsPlayer = null;
    private Player pitchShotPlayer = null;
    
    /**
     * Static so startApp can fill them once, whichever instance calls it.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isStartInstanceRunning;

    /*
     * a MIDlet’s user interface gives the application some control over what the user sees on the screen and how the user interacts with the application.
     *  the LCDUI is high-level, and includes built-in support for painting and event handling.
     *
     *The CommandListener interface defines a single method, void commandAction(Command, Displayable),
     *used by an application to receive high-level events from the UI implementation. The listener can be set with the
     *setCommandListener() method. The method is invoked when the user invokes a command on the current Displayable.
     *
     *summ.:commandListener interface:methodcommandAction(), method setCommandListener(), method invoked when the user invoke a command on the current Displayable.
     *
     */
    //this quits the application
    public void quitApp() {
        // destroyApp saves the game state before the MIDlet reports itself destroyed; any failure
        // is only printed.
        try {
            destroyApp(true);
            notifyDestroyed();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    public void showAlert(String msg) {
        Alert a = new Alert("Error Message", msg, null, null);
        // With FOREVER the alert stays until the user dismisses it, replacing whatever screen was
        // current.
        a.setTimeout(Alert.FOREVER);
        display.setCurrent(a);
    }

    public void resumeMidlet() {
        // The Resume item is offered only while a game is in progress, and ShowWindow(1) rebuilds
        // the menu to match.
        if (gameState.gameInProgress) {
            resumeEnabled = true;
        } else if (!gameState.gameInProgress) {
            resumeEnabled = false;
        }
        ShowWindow(1);
    }

    private void updateMenu(int screenNumber) {
        switch (screenNumber) {
            case 1:
                // The count is taken before the loop because each removal of item 0 shifts the
                // rest down; seven items mean seven removals of index 0, leaving the list empty.
                int menuLength = menu.getItemCount();
                for (int i = 0; i < menuLength; i++) {
                    menu.removeItem(0);
                }
                menu.setTitle("");
                try {
                    // Resume, when present, always takes index 0, so commandAction adds one to the
                    // index when it is absent to keep the item codes the same.
                    if (resumeEnabled) {
                        menu.addItem("Resume");
                    }

                    menu.addItem("New Game");
                    menu.addItem("High Score");
                    menu.addItem("Help");
                    
                    // The label shows the current setting, so the item reads Sound-On while sound
                    // plays.
                    if (!gameState.soundOff) {
                        menu.addSoundItem("Sound-On");
                    } else {
                        menu.addSoundItem("Sound-Off");
                    }
                    menu.addItem("About Us");
                    menu.addItem("Exit");
                } catch (Exception exp) {
                }
                // The main menu is the top screen, so Back is removed and Click Ad is offered.
                menu.addCommand(clickAd);
                menu.removeCommand(back);
                break;
            // Reached when Sound is chosen: the flag is flipped and saved, then the whole list is
            // rebuilt so the label matches.
            case 14:
                // toggles the sound and rebuilds the menu
                if (!gameState.soundOff) {
                    gameState.soundOff = true;
                } else if (gameState.soundOff) {
                    gameState.soundOff = false;
                }
                if (gameState.gameInProgress) {
                    // ShowWindow moves the selection again after the rebuild, so this index is not
                    // what the user finally sees.
                    menu.setSelectedIndex(3);
                } else {
                    menu.setSelectedIndex(2);
                }
                gameState.saveSettings();
                updateMenu(1);
                break;

        }
        // commandAction removes Select each time it is pressed, so it has to be added back after
        // every rebuild.
        menu.addCommand(selectCommand);
    }

    public void ShowWindow(int index) {
        switch (index) {
            case 0:
                display.setCurrent(splashScreen);
                APPSTATE = 0;
                break;
            case 1://mainMenuWindow
            // Code 14 shares the menu branch because the sound toggle only changes the menu and
            // stays on it.
            case 14:
                updateMenu(index);
                if (index == 1) {
                    display.setCurrent(menu);
                    menu.setSelectedIndex(0);
                } else if (index == 14) {
                    display.setCurrent(menu);
                    // Keeps the cursor on the Sound item: index 4 after Resume, New Game, High
                    // Score and Help, or 3 when Resume is absent.
                    if (resumeEnabled) {
                        menu.setSelectedIndex(4);
                    } else {
                        menu.setSelectedIndex(3);
                    }
                } else if (index / 100 == 0) {
                    display.setCurrent(menu);
                    menu.setSelectedIndex(0);
                } else {
                    display.setCurrent(menu);
                    if (resumeEnabled) {
                        menu.setSelectedIndex(3);
                    } else {
                        menu.setSelectedIndex(2);
                    }
                }
                // Code 14 is stored as 1 so the next Select computes 10 + index from the menu
                // rather than 140 + index.
                APPSTATE = index;
                if (APPSTATE == 14) {
                    APPSTATE = 1;
                }
                // Going back to the menu silences sounds 3 and 4 if they are still playing.
                this.stopSound(3);
                this.stopSound(4);
                break;
            case 10://gameWindow
                // The saved state is loaded again before the canvas resumes, so the game continues
                // from what was last saved.
                menu.leaveMenu();
                gameState.loadState();
                game.resumeGame();
                display.setCurrent(game);
                APPSTATE = 10;
                break;
            case 11://howToPlay
                form.setHeading("");
                form.addCommand(skip);
                form.addCommand(clickAd);
                // storyFlag marks the form as showing instructions; commandAction ignores Skip
                // unless it is set.
                form.storyFlag = true;
                form.setHeading("Instructions");
                form.setText("Batting Instructions:"+
"\n\nBatting :"+
"\n\nTo move batsman left/right: Use left/right Dpad key or 4/6 key ."+
"\n\n Use 1/4/7 key: To play Off-side shots."+
"\n\nUse 5/8 key: To play straight shots."+
"\n\nUse 3/6/9 key: To play On-side shots."+
"\n\n\nBalling Instructions:"+
"\n\n\nBowling :"+
"\n\nTo set the pitch marker position: Use Up/Down/Left/Right Dpad key or 2/8/4/6 Keys."+
"\n\nTo set the power and bowl: Use Fire key or 5 key."+"\n");
                display.setCurrent(form);
                APPSTATE = 11;
                break;
            case 12:
                // The High Score heading is set, but the form's text is not changed here.
                scoreScreen = true;
                form.setHeading("High Score");
                form.addCommand(okCommand);
                form.addCommand(clickAd);
                display.setCurrent(form);
                APPSTATE = 12;
                break;
            case 13: // Help
                form.setHeading("Help");
                form.setText("How To Start: "+
                        "\n\n1.\tPresss LSK to select on Play icon from main menu .You will see the instruction to play the match."+
                        "\n\n2.\tSelect Team: select the team which you want to represent and then select the second team to whom you want to play against. To select any team you just have to make their Flag visible, that’s it, now select Next Button."+
                        "\n\n3.\tSelect Overs: select any number of overs from 2/5/7, that’s it, now select Next Button."+
                        "\n\n4.\tAfter step 3 you will see both team’s Flag and their player list, which you can’t modify, select Next Button."+
                        "\n\n5.\tToss: the next step is toss, select Head/Tail. If you lose the toss you will get a system generated choice either bat or ball. If you win the toss it’s your choice, select either bat or ball."+

                        "\n\n\n\nBatting Instructions:"+
"\n\nBatting :"+
"\n\nTo move batsman left/right: Use left/right Dpad key or 4/6 key ."+
"\n\n Use 1/4/7 key: To play Off-side shots."+
"\n\nUse 5/8 key: To play straight shots."+
"\n\n Use 3/6/9 key: To play On-side shots."+
"\n\n\nBalling Instructions:"+
"\n\n\nBowling :"+
"\n\nTo set the pitch marker position: Use Up/Down/Left/Right Dpad key or 2/8/4/6 Keys."+
"\n\nTo set the power and bowl: Use Fire key or 5 key."+

                        "\n\n\nScore Board:"+
                        "\n\n1.\tThere is a score board at the top - left, which displays:"+
                        "\n\n2.\tRun: runs with wickets fallen down."+
                        "\n\n3.\tOvers:  running over ball by ball with total number of overs which you have chosen in 3rd step of How To Start."+
                        "\n\n4.\tTarget: While playing second inning of the match, the target score will get display here."+

                        "\n\n\nOther Controls at Game Play Screen:"+
                        "\n\n1.\tThere is a Pause button at the right bottom of the screen."+
                        "\n\n2.\tPress LSK to resume the game."+
                        "\n\n3.Press RSK to setting."+
                        "\n\n4.\tClick on play button to start the game from the beginning."+

                        "\n");
                // Help reuses the same form as the instructions, so Skip is taken off and Ok is
                // offered instead.
                form.removeCommand(skip);
                form.addCommand(okCommand);
                form.addCommand(clickAd);
                display.setCurrent(form);
                APPSTATE = 13;
                break;
            case 15:
                form.setHeading("About Us");
                form.setText("        World Cricket War 2015\n\n                  PRO by jdoe\n\n                Version : 2.0\n\n             Copyright  2014  \n\n   Developed & Published By  \n\n Acme Mobile Studio \n\n                  Corp.\n\n        www.acmemobile.example");
                form.addCommand(okCommand);
                form.addCommand(clickAd);
                display.setCurrent(form);
                APPSTATE = 15;
                break;
            case 16:
                // Exit from the menu saves the state through destroyApp before the MIDlet ends.
                destroyApp(true);
                notifyDestroyed();
                APPSTATE = 16;
                break;
        }
    }

    protected void startMainApp() {

        ShowWindow(0);

    }

    /**
     * Called by pauseApp once VservManager.startMainApp is set; it does nothing.
     */
    protected void pauseMainApp() {
    }
    /*
     * Application is being brough to destroyed state.
     * application should release all resources and save state
     */

    protected void destroyApp(boolean unconditional) {
        // A match that has ended is saved as not in progress, so the next launch offers no Resume.
        gameState.exiting = true;
        if (gameState.matchEnded) {
            gameState.gameInProgress = false;
            gameState.matchEnded = false;
        }
        try {
            Thread.sleep(50);
        } catch (Exception e) {
        }
        // Saving happens after the flags are settled, so the stored state holds the values set
        // just above.
        gameState.saveState();
        notifyDestroyed();
    }

    /*
     * the method is used to receive High Level Event
     * c-commands,
     * d-displayable,
     * the commandAction() method is invoked when the user invoke a command on the current displayable.
     *
     *
     */
    public void commandAction(Command c, Displayable d) {
        // Prints each command and the form's storyFlag to the console.
        if(c!=null)
        {System.out.println("Command====>"+c.getLabel()+"/////form.storyflag"+form.storyFlag);}
        // Select and Ok are removed from their screens when pressed; updateMenu and ShowWindow add
        // them back when those screens are rebuilt.
        try {if (c == selectCommand) {
                menu.removeCommand(selectCommand);
                menu.removeCommand(back);
            } else if (c == okCommand) {
                form.removeCommand(okCommand);
            }
            // Skip leaves the instructions and starts a fresh match on the canvas, then clears
            // storyFlag so a later Skip on the form does nothing.
            if (c == skip) {
                if (!form.storyFlag) {
                    return;
                }
                game.resetMatch();
                display.setCurrent(game);
                form.storyFlag = false;
            } else if (c == selectCommand) {
                System.out.println("In select APPSTATE/10========== " + APPSTATE / 10);
                int op;
                // APPSTATE/10 is 0 only for codes 0–9, and here that means the main menu, code 1.
                if (APPSTATE / 10 == 0) {
                    op = menu.getSelectedIndex();
                    // Without Resume, index 0 is New Game; adding one gives the same codes as with
                    // Resume shown, e.g. New Game at index 0 becomes op 1.
                    if (!resumeEnabled) {
                        op += 1;
                    }
                    System.out.println("In select op========== " + op);
                    // op 4 is the Sound item, so settings are saved before ShowWindow(14) flips
                    // and saves them again.
                    if (op == 4) {
                        gameState.saveSettings();
                    }
                } else {
                    // Both branches take the raw index, so only the main menu corrects for a
                    // missing Resume item.
                    if (APPSTATE / 100 == 0) {
                        op = menu.getSelectedIndex();
                    } else {
                        op = menu.getSelectedIndex();
                    }
                }
                // Worked case: APPSTATE 1, no Resume, Help at index 2 gives op 3, so
                // ShowWindow(13); with Resume, index 0 gives ShowWindow(10), the game.
                System.out.println("APPSTATE---------- " + (APPSTATE * 10 + op));
                ShowWindow((APPSTATE * 10 + op));
            } else if (c == back || c == okCommand) {
                scoreScreen = false;
                System.out.println("showwindow()======>" + APPSTATE / 10);
                ShowWindow(APPSTATE / 10);
            } else if (c == exit) {
                destroyApp(true);
            }
        } catch (Exception exp) {
        }
    }

    /**
     * Reads a bundled resource into a byte array sized by a first full pass in getLength, then
     * fills it with a second stream.
     */
    public byte[] readFromFile(String name) {
        int fileSize = getLength(name);
        // An empty or missing resource gives length 0, so a zero-length array is returned.
        byte[] fileData = new byte[fileSize];
        DataInputStream is = new DataInputStream(getClass().getResourceAsStream(name));
        try {
            // Any read failure is swallowed, so the array may come back partly filled.
            is.readFully(fileData);
            is.close();
        } catch (Exception e) {
        }
        return fileData;
    }

    /**
     * Counts bytes by reading the resource to its end one byte at a time; getResourceAsStream
     * gives null for a missing name, the first read then throws, and the count stays 0.
     */
    public int getLength(String name) {
        int fileSize = 0;
        DataInputStream is = new DataInputStream(getClass().getResourceAsStream(name));
        try {
            while (is.read() != -1) {
                fileSize++;
            }
            is.close();
        } catch (Exception e) {
        }
        return fileSize;
    }

    public static void backLightOn() {
    }

    /**
     * Plays one of seven numbered sounds, stopping every other player first so only one tune plays
     * at a time; nothing happens while sound is off.
     */
    public void playSound(int sound) {
        try {            
            if (gameState.soundOff) {
                return;
            }
            switch (sound) {
                case 0:
                    // sound 0 has no player of its own; it only silences the others
                    this.stopSound(1);
                    this.stopSound(2);
                    this.stopSound(3);
                    this.stopSound(4);
                    this.stopSound(5);
                    this.stopSound(6);
                    this.stopSound(7);
                    break;
                // Each case below follows the same steps: stop the other six, then rebuild and
                // start its own player.
                case 1:
                    this.stopSound(0);
                    this.stopSound(2);
                    this.stopSound(3);
                    this.stopSound(4);
                    this.stopSound(5);
                    this.stopSound(6);
                    this.stopSound(7);
                    // A player already playing is left alone; otherwise it is closed and replaced
                    // by a new player on the same MIDI resource, so the tune starts again from the
                    // beginning.
                    if (shotPlayer.getState() != Player.STARTED) {
                        shotPlayer.close();
                        shotPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/Shot.mid")), "audio/midi");
                        shotPlayer.start();
                    }
                    break;
                case 2:
                    this.stopSound(1);
                    this.stopSound(0);
                    this.stopSound(3);
                    this.stopSound(4);
                    this.stopSound(5);
                    this.stopSound(6);
                    this.stopSound(7);
                    if (outPlayer.getState() != Player.STARTED) {
                        outPlayer.close();
                        outPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/out.mid")), "audio/midi");
                        outPlayer.start();
                    }
                    break;
                case 3:
                    this.stopSound(1);
                    this.stopSound(2);
                    this.stopSound(0);
                    this.stopSound(4);
                    this.stopSound(5);
                    this.stopSound(6);
                    this.stopSound(7);
                    if (levelCompPlayer.getState() != Player.STARTED) {
                        levelCompPlayer.close();
                        levelCompPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/lavelComp.mid")), "audio/midi");
                        levelCompPlayer.start();
                    }
                    break;
                case 4:
                    this.stopSound(1);
                    this.stopSound(2);
                    this.stopSound(3);
                    this.stopSound(0);
                    this.stopSound(5);
                    this.stopSound(6);
                    this.stopSound(7);
                    if (gameLostPlayer.getState() != Player.STARTED) {
                        gameLostPlayer.close();
                        gameLostPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/gameLost.mid")), "audio/midi");
                        gameLostPlayer.start();
                    }
                    break;
                case 5:
                    this.stopSound(1);
                    this.stopSound(2);
                    this.stopSound(3);
                    this.stopSound(0);
                    this.stopSound(4);
                    this.stopSound(6);
                    this.stopSound(7);
                    if (tossPlayer.getState() != Player.STARTED) {
                        tossPlayer.close();
                        tossPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/tosscoin.mid")), "audio/midi");
                        tossPlayer.start();
                    }
                    break;
                case 6:
                    this.stopSound(1);
                    this.stopSound(2);
                    this.stopSound(3);
                    this.stopSound(0);
                    this.stopSound(4);
                    this.stopSound(5);
                    this.stopSound(7);
                    if (sixRunsPlayer.getState() != Player.STARTED) {
                        sixRunsPlayer.close();
                        sixRunsPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/sixruns.mid")), "audio/midi");
                        sixRunsPlayer.start();
                    }
                    break;
                case 7:
                    this.stopSound(1);
                    this.stopSound(2);
                    this.stopSound(3);
                    this.stopSound(0);
                    this.stopSound(4);
                    this.stopSound(6);
                    this.stopSound(5);
                    if (pitchShotPlayer.getState() != Player.STARTED) {
                        pitchShotPlayer.close();
                        pitchShotPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/PitchShot.mid")), "audio/midi");
                        pitchShotPlayer.start();
                    }
                    break;
            }
        } catch (Throwable exp) {}
    }

    /**
     * Stops the numbered player without closing it; 0 and unknown numbers do nothing, and errors
     * are swallowed.
     */
    public void stopSound(int sound) {
        try {
            switch (sound) {
                case 0:
                    break;
                case 1:
                    if (shotPlayer != null) {
                        // After these three calls the player is no longer in the STARTED state, so
                        // the next playSound for it rebuilds and restarts it.
                        shotPlayer.deallocate();
                        shotPlayer.stop();
                        shotPlayer.realize();
                    }
                    break;
                case 2:
                    if (outPlayer != null) {
                        outPlayer.deallocate();
                        outPlayer.stop();
                        outPlayer.realize();
                    }
                    break;
                case 3:
                    if(levelCompPlayer != null) {
                        levelCompPlayer.deallocate();
                        levelCompPlayer.stop();
                        levelCompPlayer.realize();
                    }
                    break;
                case 4:
                    if(gameLostPlayer != null) {
                        gameLostPlayer.deallocate();
                        gameLostPlayer.stop();
                        gameLostPlayer.realize();
                    }
                    break;
                case 5:
                    if(tossPlayer != null) {
                        tossPlayer.deallocate();
                        tossPlayer.stop();
                        tossPlayer.realize();
                    }
                    break;
                case 6:
                    if(sixRunsPlayer != null) {
                        sixRunsPlayer.deallocate();
                        sixRunsPlayer.stop();
                        sixRunsPlayer.realize();
                    }
                    break;
                case 7:
                    if(pitchShotPlayer != null) {
                        pitchShotPlayer.deallocate();
                        pitchShotPlayer.stop();
                        pitchShotPlayer.realize();
                    }
                    break;
            }
        } catch (Throwable exp) {}
    }

    protected void pauseApp() {
        // Until VservManager.startMainApp is set, pausing does nothing.
        if(!VservManager.startMainApp)
        {  return;
        }
        pauseMainApp();
}

    /**
     * Builds every object the other methods use; startMainApp and ShowWindow rely on display,
     * splashScreen, menu and form being set here first.
     */
    public void constructorMainApp() {
        resumeEnabled = false;
        // Ok, Select and Skip share the OK type and Back, Exit and Click Ad the CANCEL type; the
        // number is the priority the device uses to place them.
        okCommand = new Command("Ok", Command.OK, 2);
        back = new Command("Back", Command.CANCEL, 1);
        exit = new Command("Exit", Command.CANCEL, 2);
        clickAd = new Command("Click Ad",Command.CANCEL,2);
        selectCommand = new Command("Select", Command.OK, 1);
        skip = new Command("Skip", Command.OK, 1);
        form = null;
        start1 = 0;
        started = false;
        scoreScreen = false;
        // These values are stored here for other classes; none of the code shown reads them.
        unsetValue = -1;
        lastValue = -2;
        leftSoftKey = -6;
        rightSoftKey = -7;
        fireKey = -5;
        display = Display.getDisplay(this);
        // gameState is built and loaded before the canvas, since CricketCanvas receives it in its
        // constructor.
        gameState = new GameState();
        settings = new GameSettings();
        gameState.loadState();
        splashScreen = new SplashScreen(this);
        // Each player has its own try, so a missing or unplayable resource leaves only that player
        // null while the rest are still created.
        try { shotPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/Shot.mid")), "audio/midi"); } catch (Exception exp) {}
        try { outPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/out.mid")), "audio/midi"); } catch (Exception exp) {}
        try { levelCompPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/lavelComp.mid")), "audio/midi"); } catch (Exception exp) {}
        try { gameLostPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/gameLost.mid")), "audio/midi"); } catch (Exception exp) {}
        try { tossPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/tosscoin.mid")), "audio/midi"); } catch (Exception exp) {}
        try { sixRunsPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/sixruns.mid")), "audio/midi"); } catch (Exception exp) {}
        try { pitchShotPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/PitchShot.mid")), "audio/midi"); } catch (Exception exp) {}

        game = new CricketCanvas(this, gameState);
        menu = new MenuList("Menu", this);
        // The menu and the form both report to commandAction, which tells them apart by the
        // Command pressed.
        menu.setCommandListener(this);
        form = new TextForm("High score", this);
        form.setCommandListener(this);
    }
    /*
     * A MIDlet is in an active state any time after the startApp() method is
     * called but prior to when a pauseApp() call is made to the MIDlet.
     * application will now realize its User Interface and its access protected resources
     */

    protected void startApp() {
        // Once VservManager has set startMainApp, each start or resume goes straight to the splash
        // screen.
        if(VservManager.startMainApp)
        { startMainApp();
        return;
        }
        // Guards against a second call to startApp building another manager while the first is
        // still running.
        if(isStartInstanceRunning)
              {  return;
              }

        isStartInstanceRunning = true;
        // Settings passed to VservManager, all given as strings.
        configHashTable=new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure","false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", " ");
        configHashTable.put( "viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
       //Creates an instance of VservManager
        VservManager vman = new VservManager(this, configHashTable);
        // showAtStart is called on the new manager; startMainApp is reached only after
        // VservManager.startMainApp becomes true.
        vman.showAtStart();
    }
}
