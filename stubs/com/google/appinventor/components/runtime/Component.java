// Stand-in for the App Inventor runtime's Component, which is not served anywhere.
package com.google.appinventor.components.runtime;

/** A part of a screen that has a name there and fires events through it. */
public interface Component {
}
