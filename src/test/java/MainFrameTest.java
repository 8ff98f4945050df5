/*
 * Drives MainFrame through its Swing controls: it types an address and fires the field's action,
 * or clicks a button, then checks the history list model and the text captured from standard
 * output. Each test gets a new frame, built after System.out is redirected to an in-memory buffer
 * and disposed afterwards. The frame does not expose the current page, so current() clicks Print
 * and reads the page address off the status line. The frame's fields are read directly, so they
 * must not become private.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.print.PrintServiceLookup;
import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainFrameTest {

    private static final String INITIAL = "http://www.chicousd.org/__dept/schools/index.html";

    /**
     * Kept so that stop() can restore the real stream; otherwise later tests would write into a
     * discarded buffer.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private MainFrame frame;

    @Before
    public void start() {
        // Redirecting before the frame is built captures the printer lines written during
        // construction, which the first test counts. Autoflush makes each println reach the buffer
        // at once.
        System.setOut(new PrintStream(out, true));
        frame = new MainFrame();
    }

    @After
    public void stop() {
        System.setOut(stdout);
        frame.dispose();
    }

    private void load(String url) {
        frame.address.setText(url);
        // This runs the field's action listeners on this thread, as pressing Enter would.
        frame.address.postActionEvent();
    }

    private List<String> history() {
        List<String> rows = new ArrayList<String>();
        // Each row must be a String, or the cast on the next line throws.
        for (int i = 0; i < frame.histPan.disp.getModel().getSize(); i++) {
            rows.add((String) frame.histPan.disp.getModel().getElementAt(i));
        }
        return rows;
    }

    // The page that a Print click reports as current.
    private String current() {
        // Clearing the buffer leaves only this click's status line.
        out.reset();
        frame.print.doClick();
        String line = out.toString().trim();
        return line.substring(line.lastIndexOf(' ') + 1);
    }

    @Test
    public void startShowsInitialPageAndListsPrinters() {
        assertEquals("WebRenderer Test Browser", frame.getTitle());
        assertTrue(frame.isShowing());
        assertFalse(frame.histPan.isVisible());
        assertEquals(List.of(INITIAL), history());
        int printers = PrintServiceLookup.lookupPrintServices(null, null).length;
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one is the number of
        // matches. Two printers give three pieces, a count of two. No printers give one piece, a
        // count of zero.
        assertEquals(printers, out.toString().split("Available printer:", -1).length - 1);
    }

    @Test
    public void enterLoadsAddress() {
        load("http://a.example");
        assertEquals(List.of(INITIAL, "http://a.example"), history());
        assertEquals("http://a.example", current());
    }

    @Test
    public void loadAfterBackDropsPagesAheadAndAfterForwardKeepsThem() {
        load("http://a.example");
        frame.back.doClick();
        assertEquals(INITIAL, current());
        load("http://b.example");
        assertEquals(List.of(INITIAL, "http://b.example"), history());

        // Back then forward returns to the newest page, so loading c must keep b rather than drop
        // it.
        frame.back.doClick();
        frame.forward.doClick();
        assertEquals("http://b.example", current());
        load("http://c.example");
        assertEquals(List.of(INITIAL, "http://b.example", "http://c.example"), history());
    }

    @Test
    public void backAndForwardStopAtEnds() {
        load("http://a.example");
        // Forward on the newest page and back on the oldest must leave the current page unchanged.
        frame.forward.doClick();
        frame.back.doClick();
        assertEquals(INITIAL, current());
        frame.back.doClick();
        frame.forward.doClick();
        assertEquals("http://a.example", current());
    }

    @Test
    public void historyButtonShowsAndHidesPanel() {
        frame.histButton.doClick();
        assertTrue(frame.histPan.isVisible());
        for (int i = 0; i < 40; i++) load("http://p" + i + ".example");
        // This forces a new layout, so the list's height reflects all 41 rows before it is
        // measured.
        frame.histPan.disp.invalidate();
        frame.validate();
        int last = history().size() - 1;
        assertTrue(frame.histPan.disp.getHeight() >= frame.histPan.disp.getCellBounds(last, last).getMaxY());
        frame.histButton.doClick();
        assertFalse(frame.histPan.isVisible());
    }

    @Test
    public void printButtonsReportStatusWithCurrentPage() {
        load("http://a.example");
        List<String> lines = new ArrayList<String>();
        for (JButton b : new JButton[] {frame.print, frame.silentprint, frame.printprev}) {
            out.reset();
            b.doClick();
            String line = out.toString().trim();
            assertTrue(line, line.startsWith("Print Status: ") && line.endsWith(" http://a.example"));
            lines.add(line);
        }
        // Three distinct lines show that each button reports a different kind of print.
        assertEquals(3, lines.stream().distinct().count());
    }
}
