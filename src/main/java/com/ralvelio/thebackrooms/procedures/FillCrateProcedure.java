/*
 * Randomly stocks up to nine slots of the container one block above a given position. For each
 * slot index 0 to 8, one random number picks an item from fourteen bands and a second decides,
 * with even odds, whether the slot is written at all. A chosen item goes in through the block
 * entity's Forge item handler capability and replaces whatever was in that slot, while a slot that
 * loses the coin flip keeps its contents. Every branch repeats the same lookup and insertion and
 * differs only in the item.
 */
package com.ralvelio.thebackrooms.procedures;

import com.ralvelio.thebackrooms.init.TheBackroomsModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class FillCrateProcedure {
    /**
     * The (int) casts truncate toward zero, so x = -2.7 targets -2, not -3. The one is added to y
     * before its cast, so y = 63.5 gives 64.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // slot_num advances in step with index0 but is a double, so each branch casts it back to
        // int for the slot id.
        double slot_num = 0;
        // chooser is reassigned at the top of every pass, so no value carries over between slots.
        double chooser = 0;
        for (int index0 = 0; index0 < 9; index0++) {
            // chooser is drawn before the coin flip, so a number is consumed for every slot, even
            // one that is left alone.
            chooser = Math.random();
            // Math.random() returns values in [0, 1), so this independent draw passes about half
            // the time, and about 4.5 of the nine slots are written on average.
            if (Math.random() <= 0.5) {
                // Thresholds are tested in ascending order, so each branch takes values between
                // the previous threshold and its own. For example, chooser = 0.05 stops here and
                // 0.1 falls through to the next test.
                if (chooser <= 0.06666666667) {
                    {
                        // The block entity is looked up afresh in every branch. If none exists
                        // above the position, this slot is skipped, but slot_num still advances.
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            // The slot id and stack are copied into final locals because the
                            // lambda passed to ifPresent can capture only effectively final
                            // values, and slot_num changes each pass.
                            final int _slotid = (int) slot_num;
                            // A new stack is built for each write, so no two slots share one
                            // ItemStack instance.
                            final ItemStack _setstack = new ItemStack(Items.f_42580_);
                            _setstack.m_41764_(1);
                            // The capability is requested with a null side. If the block entity
                            // offers no item handler, ifPresent does nothing and the slot stays as
                            // it was.
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                // Only a modifiable handler is written to, and setStackInSlot
                                // replaces the slot's stack instead of merging with it.
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.1333333333) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            // The band from 0.0667 to 0.1333 gives the mod's almond water, so a
                            // given slot receives it with probability about 0.5 × 1/15 ≈ 0.033.
                            final ItemStack _setstack = new ItemStack(TheBackroomsModItems.ALMOND_WATER);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.2) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            // chooser = 0.15 fails the two earlier tests and stops here, in the
                            // band from 0.1333 to 0.2.
                            final ItemStack _setstack = new ItemStack(Blocks.f_50174_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.3333333334) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            // This band spans 0.2 to 0.3333, twice the width of its neighbours.
                            // Blocks.f_50503_ therefore takes about 2/15 of draws, roughly 0.067
                            // per slot once the coin flip is included.
                            final ItemStack _setstack = new ItemStack(Blocks.f_50503_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.4000000001) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            // From here the thresholds step by about 0.0667 again. Trailing digits
                            // such as those in 0.4000000001 move each boundary by less than 1e-9.
                            final ItemStack _setstack = new ItemStack(Items.f_42383_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.4666666668) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            final ItemStack _setstack = new ItemStack(Items.f_42408_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.5333333335) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            final ItemStack _setstack = new ItemStack(Items.f_42436_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.6000000002) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            final ItemStack _setstack = new ItemStack(Blocks.f_50039_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.6666666669) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            final ItemStack _setstack = new ItemStack(Items.f_42438_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.7333333336) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            final ItemStack _setstack = new ItemStack(Items.f_42590_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.8000000003) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            final ItemStack _setstack = new ItemStack(Items.f_42516_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.866666667) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            final ItemStack _setstack = new ItemStack(Items.f_42401_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else if (chooser <= 0.9333333337) {
                    {
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            final ItemStack _setstack = new ItemStack(Items.f_42616_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                } else {
                    {
                        // Any chooser above 0.9333333337 lands here, the last band of about 1/15.
                        // With no further test, every draw that passes the coin flip writes some
                        // item.
                        BlockEntity _ent = world.m_7702_(new BlockPos((int) x, (int) (y + 1), (int) z));
                        if (_ent != null) {
                            final int _slotid = (int) slot_num;
                            final ItemStack _setstack = new ItemStack(Blocks.f_50106_);
                            _setstack.m_41764_(1);
                            _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                                if (capability instanceof IItemHandlerModifiable _itemHandler)
                                    _itemHandler.setStackInSlot(_slotid, _setstack);
                            });
                        }
                    }
                }
            }
            // The increment sits outside the coin flip, so skipped slots still advance the index
            // and written slots are not packed together. For example, if only the second and fifth
            // passes succeed, slots 1 and 4 are filled.
            slot_num = slot_num + 1;
        }
    }
}
