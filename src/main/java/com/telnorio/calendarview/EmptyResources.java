/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.telnorio.calendarview;

public final class EmptyResources {
}
