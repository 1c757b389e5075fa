/*
 * Kinds of checkpoint event; a subclass passes one to CheckPoint and getJson writes it as
 * checkpoint_type.
 */
package com.valdevia.pgdata.CheckPoint;

public enum CheckPointType {
  LAUNCH,
  REGISTER,
  LOGIN,
  TRANSACTION,
  UPDATE_DETAILS,
  ADD_PAYMENT_METHOD,
  GENERAL,
  UPDATE_USER_INFO,
  PASSWORD_CHANGE,
  VIEW_CARD_DETAILS,
  EXTERNAL_CARD_TRANSACTION,
  SCREEN_DATA,
  ONBOARDING,
  TRANSACTION_UPDATE,
  BALANCE_CHECK,
  STATEMENT_VIEW
  ;
}
