import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/*
 * Stand-in for the Vserv ad SDK's VservManager, which is not to be had here.
 * It shows no ad: showAtStart() marks the main app as started and hands straight on to the MIDlet.
 */
public class VservManager {
    public static boolean startMainApp;
    private MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        ((Worldcw) midlet).constructorMainApp();
        ((Worldcw) midlet).startMainApp();
    }
}
