package com.valdevia.pgdata.server.enums;

/**
 * Represents the numeric risk levels that are the output of an analysis
 * By default LOW = 0,MEDIUM = 1,HIGH = 2,VERY_HIGH = 3,FAIL = -1,EXPIRED = -2
 * */
public enum RiskLevel {
    LOW(0),
    MEDIUM(1),
    HIGH(2),
    VERY_HIGH(3),
    /**
     * The negative codes sit below LOW numerically, but their ordinal() values are 4 and 5.
     */
    FAIL(-1),
    EXPIRED(-2);

    private int levelCode;

    RiskLevel(int levelCode){
        this.levelCode = levelCode;
    }

    public int getLevelCode(){
        return levelCode;
    }
}
