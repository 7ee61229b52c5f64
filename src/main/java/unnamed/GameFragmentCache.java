package unnamed;

import asia.bluepay.client.business.module.game.GameBuyFragment;

import java.util.Map;

/**
 * Process-wide cache of the game pages' fragments by type; GameMainActivity clears it when it
 * is destroyed.
 */
public class GameFragmentCache {
    public static GameFragmentCache instance;

    public Map<String, GameBuyFragment> fragmentMap;

    public static class Holder {
        public static final GameFragmentCache INSTANCE = new GameFragmentCache();
    }
}
