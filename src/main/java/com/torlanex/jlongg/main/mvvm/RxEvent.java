/*
 * Groups the RxBus event types; MainDrawerSelectProInfo carries only the chosen project's pro_id,
 * fixed when the event is created.
 */
package com.torlanex.jlongg.main.mvvm;

/**
 * Events sent over RxBus.
 */
public class RxEvent {

    /**
     * A project chosen in the main drawer.
     */
    public static class MainDrawerSelectProInfo {
        private final String pro_id;

        public MainDrawerSelectProInfo(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getPro_id() {
            return pro_id;
        }
    }
}
