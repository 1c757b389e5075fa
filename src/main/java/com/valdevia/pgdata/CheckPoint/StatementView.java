package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.CheckPoint.param.User;

import org.json.JSONObject;

/**
 * A class that containing the entire information for Statement View event.
 * The class derives from BalanceCheck.
 */
public class StatementView extends BalanceCheck {
  /**
   * Passes STATEMENT_VIEW so its checkpoint_type differs from BalanceCheck; all fields are
   * inherited.
   */
  protected StatementView() {
    super(CheckPointType.STATEMENT_VIEW);
    this.user = new User();

  }

  /**
   * Parses exactly the keys BalanceCheck reads.
   */
  public StatementView(JSONObject jo) {
    super(jo);
  }
}
