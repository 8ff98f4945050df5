// Stand-in for the WebRenderer browser component (commercial, not served by any registry).
// It fetches and renders nothing: it keeps the session history, draws the current
// page's address, and prints nothing but reports each print request to its listeners.
package com.webrenderer;

import com.webrenderer.event.PrintEvent;
import com.webrenderer.event.PrintListener;

import java.awt.Canvas;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

class BrowserCanvas extends Canvas implements IBrowserCanvas {

    private final List<String> pages = new ArrayList<String>();
    private final List<PrintListener> printListeners = new ArrayList<PrintListener>();
    private int current = -1;

    public void loadURL(String url) {
        pages.subList(current + 1, pages.size()).clear();
        pages.add(url);
        current++;
        repaint();
    }

    public void goBack() {
        if (current > 0) current--;
        repaint();
    }

    public void goForward() {
        if (current < pages.size() - 1) current++;
        repaint();
    }

    public History getHistory() {
        return new History(pages);
    }

    public void addPrintListener(PrintListener l) {
        printListeners.add(l);
    }

    public String[] getPrinterNames() {
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
        String[] names = new String[services.length];
        for (int i = 0; i < services.length; i++) names[i] = services[i].getName();
        return names;
    }

    public void print(int mode) {
        fireStatus((mode == 2 ? "Silent print of " : "Print of ") + currentPage());
    }

    public void printPreview() {
        fireStatus("Print preview of " + currentPage());
    }

    public void paint(Graphics g) {
        g.drawString(currentPage(), 10, 20);
    }

    private String currentPage() {
        return current < 0 ? "" : pages.get(current);
    }

    private void fireStatus(String status) {
        PrintEvent evt = new PrintEvent(status);
        for (PrintListener l : printListeners) l.onStatusChange(evt);
    }
}
