import javax.microedition.lcdui.Form;

/*
 * The text pages: instructions, Help, About Us, and High Score, which shows the three best runs.
 */
public class TextForm extends Form {
    public boolean storyFlag;
    private Worldcw midlet;

    public TextForm(String title, Worldcw midlet) {
        super(title);
        this.midlet = midlet;
    }

    public void setHeading(String heading) {
        setTitle(heading);
        if (midlet.scoreScreen) {
            GameState gameState = midlet.gameState;
            setText("Best Runs\n\n1.   " + gameState.bestRun1 + "\n2.   " + gameState.bestRun2 + "\n3.   " + gameState.bestRun3);
        }
    }

    public void setText(String text) {
        deleteAll();
        append(text);
    }
}
