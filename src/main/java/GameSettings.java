import javax.microedition.lcdui.Graphics;

/*
 * Text drawing for the game's screens.
 */
public class GameSettings {

    public void drawText(Graphics g, String text, int x, int y, int anchor, int colour) {
        g.setColor(colour);
        drawText(g, text, x, y, anchor);
    }

    //draws in the current colour; drawString takes no VCENTER, so such text is centred on y here
    public void drawText(Graphics g, String text, int x, int y, int anchor) {
        if ((anchor & Graphics.VCENTER) != 0) {
            y -= g.getFont().getHeight() / 2;
            anchor = (anchor & ~Graphics.VCENTER) | Graphics.TOP;
        }
        g.drawString(text, x, y, anchor);
    }
}
