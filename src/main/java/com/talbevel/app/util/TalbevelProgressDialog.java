package com.talbevel.app.util;

// The app's progress dialog; the recordings screen only declares a field of this type.
public class TalbevelProgressDialog {
}
