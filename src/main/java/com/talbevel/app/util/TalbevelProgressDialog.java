package com.talbevel.app.util;

// The app's progress dialog; the first commit only declares a field of this type.
public class TalbevelProgressDialog {
}
