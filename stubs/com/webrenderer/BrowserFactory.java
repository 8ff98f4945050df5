// Stand-in for the WebRenderer browser component (commercial, not served by any registry).
package com.webrenderer;

public class BrowserFactory {

    public static IBrowserCanvas spawnMozilla() {
        return new BrowserCanvas();
    }
}
