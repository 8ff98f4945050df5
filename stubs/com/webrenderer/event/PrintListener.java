// Stand-in for the WebRenderer browser component (commercial, not served by any registry).
package com.webrenderer.event;

public interface PrintListener {

    void onStatusChange(PrintEvent evt);
}
