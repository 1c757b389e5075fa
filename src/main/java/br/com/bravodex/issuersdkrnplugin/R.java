package br.com.bravodex.issuersdkrnplugin;

public final class R {
  private R() {}
}
