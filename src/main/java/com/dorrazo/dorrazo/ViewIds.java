/*
 * Holds constants only: each field takes the value of the matching R field when the class is
 * initialized, and private constructors keep it and its nested classes from being instantiated.
 */
package com.dorrazo.dorrazo;

import com.dorrazo.dhiraagu.R;

/**
 * The resource ids the screens and custom views look up under this name: the same values as
 * {@code R.id} and {@code R.styleable}, grouped the way their callers spell them.
 */
public final class ViewIds {

    /**
     * Top-level ids, used by the screens' layouts and the player frames.
     */
    public static final int bar_layout = R.id.bar_layout;
    public static final int collapsing_toolbar = R.id.collapsing_toolbar;
    public static final int container = R.id.container;
    public static final int modules_recycler_view = R.id.modules_recycler_view;
    public static final int player = R.id.player;
    public static final int playlist_header_parallax_content = R.id.playlist_header_parallax_content;
    public static final int search_modules_container = R.id.search_modules_container;
    public static final int search_search_field = R.id.search_search_field;
    public static final int search_top_bar_bg = R.id.search_top_bar_bg;
    public static final int toolbar = R.id.toolbar;

    /**
     * Only static constants, so no instance is ever needed.
     */
    private ViewIds() {
    }

    /** Ids of the message and storage dialogs. */
    public static final class Ids {
        /**
         * Grouped under Ids; id and Id are separate classes, and their names differ only in case.
         */
        public static final int message_text_view = R.id.message_text_view;
        public static final int ok_button = R.id.ok_button;
        public static final int primary_storage = R.id.primary_storage;
        public static final int secondary_storage = R.id.secondary_storage;

        /**
         * Never instantiated.
         */
        private Ids() {
        }
    }

    /** Ids of the no-storage error dialog. */
    public static final class id {
        /**
         * Retry and settings buttons of the same dialog.
         */
        public static final int btn_retry = R.id.btn_retry;
        public static final int btn_settings = R.id.btn_settings;

        /**
         * Never instantiated.
         */
        private id() {
        }
    }

    /** Ids of the karaoke idol dialog. */
    public static final class Id {
        /**
         * The only id of this group.
         */
        public static final int btn_close = R.id.btn_close;

        /**
         * Never instantiated.
         */
        private Id() {
        }
    }

    /** Attribute sets of the custom views that read their attributes by index. */
    public static final class StyleableAttrs {
        /**
         * Each array is the same object as its R.styleable field, not a copy, so indices taken
         * from R.styleable address it.
         */
        public static final int[] RoundedButton = R.styleable.RoundedButton;
        public static final int[] RoundedRadioButton = R.styleable.RoundedRadioButton;
        public static final int[] SubTitledRadioButton = R.styleable.SubTitledRadioButton;
        public static final int[] TintImageView = R.styleable.TintImageView;
        public static final int[] ToggleImageButton = R.styleable.ToggleImageButton;

        /**
         * Never instantiated.
         */
        private StyleableAttrs() {
        }
    }

    /** The stroke attributes of StrokeShapeImageView. */
    public static final class styleable {
        /**
         * The attribute array to pass to obtainStyledAttributes for this view.
         */
        public static final int[] StrokeShapeImageView = R.styleable.StrokeShapeImageView;
        /**
         * An index into the array above, used with the TypedArray getters; the width index below
         * works the same way.
         */
        public static final int StrokeShapeImageView_strokeColor = R.styleable.StrokeShapeImageView_strokeColor;
        public static final int StrokeShapeImageView_strokeWidth = R.styleable.StrokeShapeImageView_strokeWidth;

        /**
         * Never instantiated.
         */
        private styleable() {
        }
    }
}
