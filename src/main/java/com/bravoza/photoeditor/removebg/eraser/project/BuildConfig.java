package com.bravoza.photoeditor.removebg.eraser.project;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.bravoza.photoeditor.removebg.eraser.project";
}
