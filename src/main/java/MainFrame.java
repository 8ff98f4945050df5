/*
 * Builds a browser window with the rendered page in the centre, a toolbar of navigation, history
 * and print buttons above an address field, and a hidden history panel on the left. The
 * constructor spawns the browser into a static field, lays out the components, shows the frame,
 * then lists the printers and wires the print buttons. Navigation and toggling go through
 * actionPerformed, which refreshes the history panel after each of those events.
 */
import com.webrenderer.BrowserFactory;
import com.webrenderer.IBrowserCanvas;
import com.webrenderer.event.PrintEvent;
import com.webrenderer.event.PrintListener;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MainFrame extends JFrame implements ActionListener {

    /**
     * Static, so the anonymous print listeners and the instance handler reach the same browser;
     * each new MainFrame replaces it.
     */
    static IBrowserCanvas browser;
    protected JButton back, forward, histButton, print, printprev, silentprint;
    protected JTextField address;
    protected HistoryPanel histPan;

    public MainFrame() {
        // Create a Mozilla-based browser instance.
        browser = BrowserFactory.spawnMozilla();

        // Initial page to render.
        browser.loadURL("http://www.chicousd.org/__dept/schools/index.html");

        histButton = new JButton("History");
        histButton.addActionListener(this);
        histButton.setPreferredSize(new Dimension(115, 18));
        address = new JTextField();
        // This text is only shown; the page rendered at start is the one passed to loadURL above,
        // and pressing Enter in the field loads what it holds.
        address.setText("http://developer.example");
        address.addActionListener(this);
        back = new JButton("<<");
        back.setPreferredSize(new Dimension(60, 18));
        back.addActionListener(this);
        forward = new JButton(">>");
        forward.setPreferredSize(new Dimension(60, 18));
        forward.addActionListener(this);
        print = new JButton("Print");
        print.setPreferredSize(new Dimension(80, 18));
        printprev = new JButton("Preview");
        printprev.setPreferredSize(new Dimension(80, 18));
        silentprint = new JButton("SPrint");
        silentprint.setPreferredSize(new Dimension(80, 18));

        Container cont = new JPanel();
        cont.setLayout(new FlowLayout(FlowLayout.LEFT));
        cont.add(back);
        cont.add(forward);
        cont.add(histButton);
        cont.add(print);
        cont.add(silentprint);
        cont.add(printprev);

        JPanel tbarA = new JPanel();
        tbarA.setLayout(new GridLayout(2, 1));
        // Two rows of about 25 pixels hold the buttons and the address field; the width hardly
        // matters because BorderLayout stretches the NORTH region to the frame width.
        tbarA.setPreferredSize(new Dimension(10, 50));
        tbarA.add(cont);
        tbarA.add(address);

        // Must follow the spawn, since the panel keeps the browser's history object and reads it
        // in every update().
        histPan = new HistoryPanel(browser.getHistory());

        this.getContentPane().setLayout(new BorderLayout(4, 4));
        // The cast requires the spawned browser to be an AWT Canvas, or a ClassCastException is
        // thrown here.
        this.getContentPane().add((Canvas) browser, BorderLayout.CENTER);
        this.getContentPane().add(tbarA, BorderLayout.NORTH);
        this.getContentPane().add(histPan, BorderLayout.WEST);

        this.setTitle("WebRenderer Test Browser"); // Set the title of the test frame
        this.setSize(640, 480); // Set the size of the frame
        this.show(); // Show the frame on the screen

        browser.addPrintListener(new PrintListener() {
            public void onStatusChange(PrintEvent evt) {
                System.out.println("Print Status: " + evt.getStatus());
            }
        });

        String[] printerList = browser.getPrinterNames();

        for (int i = 0; i < printerList.length; i++) {
            System.out.println("Available printer:" + printerList[i]);
        }

        // The three print buttons get their own listeners rather than this frame, so clicking them
        // skips the history refresh in actionPerformed.
        silentprint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent a) {
                browser.print(2);
            }
        });

        printprev.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent a) {
                browser.printPreview();
            }
        });

        print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent a) {
                browser.print(1);
            }
        });

    }

    public void actionPerformed(ActionEvent ae) {

        if (ae.getSource() == address) browser.loadURL(address.getText());
        if (ae.getSource() == back) browser.goBack();
        if (ae.getSource() == forward) browser.goForward();
        // Flips the flag kept by HistoryPanel; since the panel starts hidden, the first click
        // shows it.
        if (ae.getSource() == histButton) histPan.display(!histPan.isDisplayed());

        // Runs after any of the four sources, so toggling alone also rebuilds the list from the
        // current history.
        histPan.update();
        this.repaint();

    }

    /**
     * The program's entry point. Whenever the program is started, main()
     * will instantiate an instance of the MainFrame and start the application.
     *
     * @param args the arguments supplied to the application on the command line.
     */
    public static void main(String[] args) {
        new MainFrame();
    }
}
