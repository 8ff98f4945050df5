/*
 * Shows a browser history object as a scrollable list under a "History" heading, with one row for
 * each newline-separated line of the history's string form. The owner calls update() to rebuild
 * the rows and display() to toggle visibility, which is tracked in a flag rather than read back
 * from the component.
 */
import com.webrenderer.History;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class HistoryPanel extends JPanel {

    protected History myHist;
    protected JList disp;
    /**
     * Holds the visibility last set through display(). The constructor hides the panel without
     * calling display(), so the flag starts false to match.
     */
    protected boolean showing = false;

    protected HistoryPanel() {
    }

    public HistoryPanel(History h) {
        this.myHist = h;
        this.disp = new JList();
        JScrollPane scroll = new JScrollPane(this.disp);
        scroll.setPreferredSize(new Dimension(140, 30));
        Container temp = new JPanel();
        temp.setLayout(new GridLayout(1, 1));
        temp.add(scroll);

        JLabel lab = new JLabel("History");
        lab.setForeground(Color.black);

        Container labHold = new JPanel();
        labHold.setLayout(new FlowLayout(FlowLayout.CENTER));
        labHold.add(lab);

        this.setLayout(new BorderLayout());
        this.add(temp, BorderLayout.CENTER);
        this.add(labHold, BorderLayout.NORTH);
        update();
        this.setVisible(false);
    }

    public void update() {
        Vector v = new Vector();
        // StringTokenizer skips empty tokens, so blank lines make no rows; for example "a\n\nb"
        // gives two rows.
        StringTokenizer st = new StringTokenizer(this.myHist.toString(), "\n");
        while (st.hasMoreTokens()) v.add(st.nextToken());
        this.disp.setListData(v);
        repaint();
    }

    public void display(boolean b) {
        showing = b;
        this.setVisible(b);
        repaint();
    }

    public boolean isDisplayed() {
        return showing;
    }
}
