package com.prilero;

public final class R {
  private R() {}
}
