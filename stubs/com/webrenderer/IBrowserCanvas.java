// Stand-in for the WebRenderer browser component (commercial, not served by any registry).
package com.webrenderer;

import com.webrenderer.event.PrintListener;

public interface IBrowserCanvas {

    void loadURL(String url);

    void goBack();

    void goForward();

    History getHistory();

    void addPrintListener(PrintListener l);

    String[] getPrinterNames();

    void print(int mode);

    void printPreview();
}
