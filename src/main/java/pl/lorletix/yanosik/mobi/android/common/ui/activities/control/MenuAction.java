/*
 * One command object per menu bubble, run by calling execute with no arguments.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

/**
 * What selecting a menu bubble does.
 */
interface MenuAction {

    void execute();
}
