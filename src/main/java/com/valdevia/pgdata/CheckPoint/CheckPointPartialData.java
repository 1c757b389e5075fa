/*
 * Plain holder pairing a checkpoint type with a transaction direction.
 */
package com.valdevia.pgdata.CheckPoint;

public class CheckPointPartialData {
  public CheckPointType checkPointType;
  public TransactionDirection transactionDirection;
}
