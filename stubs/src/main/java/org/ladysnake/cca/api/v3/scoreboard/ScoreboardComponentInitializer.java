// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentInitializer, written for this project.
package org.ladysnake.cca.api.v3.scoreboard;

public interface ScoreboardComponentInitializer {
    void registerScoreboardComponentFactories(ScoreboardComponentFactoryRegistry registry);
}
