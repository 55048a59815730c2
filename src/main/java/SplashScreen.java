/*
 * Paints a green full-screen title card and, while shown, switches to window 1 after a two-second
 * timer or at any key; showNotify starts the timer and hideNotify stops it.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/*
 * The first screen: the game's name, then the main menu after about two seconds or at a key.
 */
public class SplashScreen extends Canvas {
    private Worldcw midlet;
    private Timer timer;

    public SplashScreen(Worldcw midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
        g.setColor(0x66cc00);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
        // drawText turns VCENTER into a top anchor, raised half a line, so the title sits centred
        // on the middle row.
        midlet.settings.drawText(g, "World Cricket War 2015", getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER, 0xffffff);
    }

    protected void showNotify() {
        // A new Timer each time, since a cancelled Timer cannot schedule again.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                midlet.ShowWindow(1);
            }
        }, 2000);
    }

    protected void hideNotify() {
        timer.cancel();
    }

    protected void keyPressed(int keyCode) {
        midlet.ShowWindow(1);
    }
}
