package com.valdevia.pgdata.server.enums;

/**
 * I = incoming transaction
 * O = outgoing transaction
 * */
public enum TransactionInOutType {
    I("INCOMING"),
    O("OUTGOING");

    private String side;

    TransactionInOutType(String side){
        this.side = side;
    }

    /**
     * Returns the full word, so O gives "OUTGOING", while name() still gives "O".
     */
    public String getTransactionInOutType(){
        return side;
    }
}
