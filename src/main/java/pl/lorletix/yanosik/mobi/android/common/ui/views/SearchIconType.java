/*
 * The two modes of the search field's right-hand icon: voice input or clearing the text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

enum SearchIconType {
    VOICE_INPUT,
    CLEAR_CONTENT
}
