package com.github.belbedor.quickboot.auth.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.github.belbedor.quickboot.auth.system.entity.UserRole;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 用户-角色映射表 Mapper 接口
 * </p>
 */
@Mapper
public interface UserRoleMapper extends BaseMapper<UserRole> {

}
